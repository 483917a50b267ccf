package o;

/**
 * Whether debug output is wanted; read where exceptions are swallowed. Off unless set.
 */
public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
