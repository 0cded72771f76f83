package host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.callback.AdManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import stubs.server.StandInServer;

/**
 * What the phone and the network give the app: one stand-in server on loopback for the whole run, with every
 * client's host setting pointed at it before the Application starts, and the main looper run until an answer is in.
 */
public final class Host {
    private static StandInServer server;

    private Host() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0).pointApp();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Each test is one run of the app's process; what the app sets up once per process starts anew with the next
     * test's Application: the ad aggregator, and ARouter (which otherwise keeps the first Application it was given, its
     * route tables and its interceptors' ready flag).
     */
    public static TestRule process() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    ARouter.getInstance().destroy();
                    Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
                    clear.setAccessible(true);
                    clear.invoke(null);
                    Field interceptorsReady = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl")
                            .getDeclaredField("interceptorHasInit");
                    interceptorsReady.setAccessible(true);
                    interceptorsReady.setBoolean(null, false);
                    AdManager.SingletonHolder.INSTANCE = new AdManager();
                }
            }
        };
    }

    /** Runs the main looper until done answers true, for up to ten seconds. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer within 10 s");
            }
            Thread.sleep(10);
        }
    }
}
