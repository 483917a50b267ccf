/*
 * When notified, applies the controller's pending value only if its state is OPENED, holding the
 * controller's lock so the check and the apply happen together.
 */
package o;

public final class SlideOpenTask implements SlideStateListener {
    public final SlideController target;

    public SlideOpenTask(SlideController target) {
        this.target = target;
    }

    @Override
    public final void onNotify() {
        SlideController target = this.target;
        synchronized (target.lock) {
            if (target.state == SlideController.State.OPENED) {
                target.apply(target.pending);
            }
        }
    }
}
