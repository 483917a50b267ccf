package app;

/** A source of the current time in milliseconds (app.HourlyThrottle measures its hour with it). */
public interface Clock {
    long now();
}
