package o;

/** Tells the time in milliseconds. */
public interface Clock {
    long getTime();
}
