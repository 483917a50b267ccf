/*
 * Task completion callback that forwards every finished task, whatever its outcome, to a
 * CompletionListener on the given executor, and skips dispatch while the serializer field is null.
 * The static lock and listener accessors serve the queued dispatch runnable.
 */
package app;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CompleteListenerCallback implements TaskCompletionCallback {
   private final Object lock = new Object();
   private final Executor executor;
   @Nullable
   private CompletionListener serializer;

   @Override
   public final void onComplete(Task task) {
      Object guard = this.lock;
      synchronized (guard) {
         if (this.serializer == null) {
            return;
         }
      }

      // The lock is already released here, so the executor and the listener run outside it.
      this.executor.execute(new CompleteDispatch(this, task));
   }

   static Object getLock(CompleteListenerCallback callback) {
      return callback.lock;
   }

   static CompletionListener getListener(CompleteListenerCallback callback) {
      return callback.serializer;
   }

   public CompleteListenerCallback(Executor executor, CompletionListener listener) {
      this.executor = executor;
      this.serializer = listener;
   }
}
