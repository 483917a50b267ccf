package o;

import kotlin.math.MathKt;

/** Turns a ranking score into the whole number o.MethodProperty compares with. */
final class IntConverter {
    private IntConverter() {
    }

    static long toInt(double value) {
        return MathKt.roundToLong(value);
    }
}
