/*
 * Immutable value and unit pair; the private constructor always sets unit to 1, and ZERO holds
 * value 0.
 */
package app;

public final class ModeSpec {
    public static final ModeSpec ZERO = new ModeSpec(0);
    public final int unit;
    public final int value;

    static {
        new ModeSpec(1);
    }

    private ModeSpec(int cap) {
        value = cap;
        unit = 1;
    }


}
