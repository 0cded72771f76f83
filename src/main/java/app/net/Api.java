package app.net;

import app.net.RunnerHelper;

public interface Api {

    /**
     * Interface fields are static and final, so every implementor shares this one client.
     */
    RunnerHelper client = new RunnerHelper();
}
