package o;

/** The service o._refinePropertyInclusion calls: takes the request with its target. */
public interface collectDefaultAnnotations {
    void read(_isIgnorable call);
}
