package o;

public abstract class BackendResponse {
    public abstract Status getStatus();
    public abstract long getNextRequestWaitMillis();

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
