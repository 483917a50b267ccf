package o;

/** A process-wide flag that o.LocationTracker reads at each step. */
public final class StaticFlags {
    public static boolean enabled;

    private StaticFlags() {
    }
}
