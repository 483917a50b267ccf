package o;

/** Writes, reads and resets (getLocalizedMessage does each as nothing). */
interface wrapWithPath {
    void write();

    void read();

    void reset();
}
