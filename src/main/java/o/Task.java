package o;

public abstract class Task {
    public abstract Result read();
    public abstract long getTimeMillis();

    public enum Result {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
