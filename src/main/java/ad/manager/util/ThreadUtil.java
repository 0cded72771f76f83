/*
 * Creates one Handler on the main looper on first use, guarded by a lock, and posts tasks to it
 * right away or after a delay, returning the Handler's boolean result.
 */
package ad.manager.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

public class ThreadUtil {
   public static Handler mainHandler = null;
   public static final Object lock = new Object();

   static {
      // The pool is created but not kept anywhere
      Executors.newFixedThreadPool(4, new NamedThreadFactory());
   }

   public static Handler getMainHandler() {
      // The lock makes check and creation one step, so concurrent callers all get the same
      // handler.
      synchronized(lock) {
         if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
         }

         return mainHandler;
      }
   }

   public static boolean post2(Runnable task) {
      return getMainHandler().post(task);
   }

   public static boolean postDelayed2(Runnable task, long runTime) {
      // runTime is a delay in milliseconds from now, as Handler.postDelayed takes it.
      return getMainHandler().postDelayed(task, runTime);
   }

}
