package o;

/** The request o.FieldBinder submits to the service. */
public interface CallRequest {
}
