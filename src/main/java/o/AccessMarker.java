package o;

/** Marker argument of accessor constructors, telling them apart from the private ones. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
