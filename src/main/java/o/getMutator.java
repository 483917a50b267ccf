package o;

/** A connected client of o._refinePropertyInclusion: gives its service. */
public interface getMutator {
    Object getService();
}
