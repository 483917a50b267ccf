/*
 * Abstract pair of two strings; the factory method of returns a StringPairImpl.
 */
package o;

import javax.annotation.Nonnull;

public abstract class StringPair {
    /**
     * The package-private constructor limits subclasses to this package.
     */
    StringPair() {
    }

    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();

    public static StringPair of(String first, String second) {
        return new StringPairImpl(first, second);
    }
}
