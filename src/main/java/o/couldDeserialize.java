package o;

/** The request o._refinePropertyInclusion hands to the service with its target. */
public interface couldDeserialize {
}
