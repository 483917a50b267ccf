/*
 * Guards a single release. Guard's release throws IllegalStateException once setReleased(true) has
 * been called, and otherwise does nothing.
 */
package o;

public abstract class ReleaseGuard {

    ReleaseGuard(byte b) {
        this();
    }

    private ReleaseGuard() {
    }

    public abstract void release();

    abstract void setReleased(boolean released);

    public static final class Guard extends ReleaseGuard {

        /**
         * Volatile, so a flag set on one thread is seen by release on another.
         */
        private volatile boolean released;

        public Guard() {
            super((byte) 0);
        }

        @Override
        public final void release() {
            // release does not set the flag itself. Only a prior setReleased(true) makes it throw.
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public final void setReleased(boolean released) {
            this.released = released;
        }
    }
}
