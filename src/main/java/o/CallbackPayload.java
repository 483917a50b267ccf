package o;

/** Payload of o.FragmentCallback.onGetMapAsync; its users call no member of it. */
public interface CallbackPayload {
}
