/*
 * Reads a number, multiplies it by f and rounds to the nearest Integer; for example, 1.25 with f 2
 * gives 3.
 */
package o;

public final class RoundedScaler implements ValueParser {
    public static final RoundedScaler INSTANCE = new RoundedScaler();

    private RoundedScaler() {
    }

    @Override // o.ValueParser
    public final Object parse(JsonTokenReader reader, float f) {
        return Integer.valueOf(Math.round(JsonValues.readNumber(reader) * f));
    }
}
