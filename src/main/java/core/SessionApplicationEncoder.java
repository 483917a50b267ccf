package core;

/** Counts the clicks handed to it. */
public class SessionApplicationEncoder {
    int clicks;

    static void handleClick(SessionApplicationEncoder encoder) {
        encoder.clicks++;
    }
}
