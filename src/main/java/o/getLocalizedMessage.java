/*
 * Implements wrapWithPath with write, read and reset that all do nothing.
 */
package o;

final class getLocalizedMessage implements wrapWithPath {
    getLocalizedMessage() {
    }

    @Override
    public final void write() {
    }

    @Override
    public final void read() {
    }

    @Override
    public final void reset() {
    }
}
