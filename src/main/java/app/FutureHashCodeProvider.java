/*
 * On attach, stores the completion in the pending entry so it can be completed later, and returns
 * a label carrying the entry's hash code.
 */
package app;

public final class FutureHashCodeProvider implements FutureCallbackAdapter.Task {
   public final PendingFutures.Entry completer;

   @Override
   public final Object attach(FutureCallbackAdapter.Completion completion) {
      this.completer.completion = completion;
      return "SettableFuture hashCode: " + this.completer.hashCode();
   }

   public FutureHashCodeProvider(PendingFutures.Entry entry) {
      this.completer = entry;
   }
}
