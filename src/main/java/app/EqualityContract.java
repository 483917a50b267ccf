package app;

/** Declares equals and hashCode (EqualityStub). */
public interface EqualityContract {
    int hashCode();

    boolean equals(Object obj);
}
