package app;

import android.os.Trace;

/**
 * Section tracing; off unless enabled is set.
 */
final class Timing {
    static boolean enabled;

    private Timing() {
    }

    static void endSection() {
        if (enabled) {
            Trace.endSection();
        }
    }
}
