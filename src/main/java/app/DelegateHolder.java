/*
 * Holds one Delegate, failing fast with a NullPointerException named "delegate" when given null.
 */
package app;

public final class DelegateHolder {
    private final Delegate delegate;

    public DelegateHolder(final Delegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

}
