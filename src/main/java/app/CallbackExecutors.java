/*
 * Supplies two shared callback executors: one runs each task at once on the calling thread, the
 * other posts it to the main looper's queue.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
   private static final Executor DIRECT_EXECUTOR = new Executor() {
      @Override
      public final void execute(Runnable runnable) {
         runnable.run();
      }
   };
   private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
      private final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void execute(Runnable runnable) {
         // Posting returns at once, and the task runs later on the main thread, never inline.
         this.handler.post(runnable);
      }
   };

   public static Executor mainThread() {
      return MAIN_THREAD_EXECUTOR;
   }

   public static Executor immediate() {
      return DIRECT_EXECUTOR;
   }
}
