/*
 * Runnable that passes a pair of entries to the host's listener when run: the previous entry
 * first, if there is one, then the current one.
 */
package o;

public final class AnimatorRunnable implements Runnable {
    public final AnimationHost animator;
    public final AnimationHost.Entry previous;
    public final AnimationHost.Entry current;

    @Override
    public final void run() {
        AnimationHost animator = this.animator;
        AnimationHost.Entry previous = this.previous;
        AnimationHost.Entry current = this.current;
        // A null previous entry is skipped, but the current entry is passed on without any null
        // check.
        if (previous != null) {
            animator.listener.handlePrevious(previous);
        }
        animator.listener.handleCurrent(current);
    }

    public AnimatorRunnable(AnimationHost animator, AnimationHost.Entry previous, AnimationHost.Entry current) {
        this.animator = animator;
        this.previous = previous;
        this.current = current;
    }
}
