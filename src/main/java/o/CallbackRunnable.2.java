package o;

/**
 * Wraps a single listener call so it can be handed off as a Runnable.
 */
public final class CallbackRunnable
    implements Runnable
{

    public CallbackRunnable(CallbackTarget target, CallbackSource.Listener listener)
    {
        this.target = target;
        this.listener = listener;
    }

	@Override
	public final void run() {
		listener.onCallback(target);
	}

	public final CallbackTarget target;
    public final CallbackSource.Listener listener;
}
