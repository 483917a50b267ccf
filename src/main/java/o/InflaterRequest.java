package o;

/**
 * A request for an inflater, passed to SurfaceRequestCallback.onInflater; its users call no members.
 */
public final class InflaterRequest {
}
