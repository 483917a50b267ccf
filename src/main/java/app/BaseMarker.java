package app;

/** The base of the key marker interfaces (app.ExtendedMarker, app.KeyMarker); they add no members to it. */
public interface BaseMarker {
}
