/*
 * Delivers one result to a subscription's listener when run. If the result has no error it calls
 * onSuccess with the value, otherwise it calls onFailure. It does nothing once the subscription is
 * inactive.
 */
package o;

public final class CompletionRunnable implements Runnable {
    public final ResultDelivery.Subscription subscription;
    public final ResultDelivery.Result result;

    public CompletionRunnable(
            ResultDelivery.Subscription subscription,
            ResultDelivery.Result result
    ) {
        this.subscription = subscription;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultDelivery.Subscription currentSubscription = this.subscription;
        ResultDelivery.Result currentResult = result;
        // If the subscription is no longer active, the result is dropped and the listener is not
        // called.
        if (currentSubscription.active.get()) {
            if (currentResult.error == null) {
                ResultListeners.Listener listener = currentSubscription.listener;
                if (currentResult.error != null) {
                    throw new IllegalStateException("Result contains an error. Does not contain a value.");
                } else {
                    listener.onSuccess(currentResult.value);
                }
            } else {
                Throwable error = currentResult.error;
                ResultListeners.Listener failureListener = currentSubscription.listener;
                Throwable sameError = currentResult.error;
                // onFailure takes no argument, so the error itself never reaches the listener.
                failureListener.onFailure();
            }
        }
    }
}
