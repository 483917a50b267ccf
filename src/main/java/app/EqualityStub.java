/*
 * Both equality methods throw a NullPointerException when called, so instances cannot be hashed or
 * compared.
 */
package app;

public final class EqualityStub implements EqualityContract {
    @Override // app.EqualityContract
    public final int hashCode() {
        throw null;
    }

    @Override // app.EqualityContract
    public final boolean equals(Object obj) {
        throw null;
    }
}
