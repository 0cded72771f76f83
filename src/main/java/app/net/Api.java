/*
 * Gives every implementer one shared, implicitly static RunnerHelper and CompositeDisposable.
 */
package app.net;

import app.net.RunnerHelper;

import io.reactivex.disposables.CompositeDisposable;

public interface Api {

    RunnerHelper client = new RunnerHelper();

    CompositeDisposable disposables = new CompositeDisposable();
}
