package hr.telleza.android.crypto;

/**
 * Raised by elements that are only ever written, never read (or the other way round).
 */
public final class Unsupported {

    private Unsupported() {
    }

    public static void operation() {
        throw new UnsupportedOperationException();
    }
}
