/*
 * Reads a color as three or four numbers, optionally wrapped in a JSON array, and packs them into
 * an Android ARGB int.
 */
package o;

import android.graphics.Color;

public final class ColorParser implements JsonValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    @Override
    public final Object parse(JsonTokenReader reader, float scale) {
        boolean isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // Alpha is optional: if the next token is not a number, alpha defaults to 1.0.
        double alpha = reader.peek() == JsonTokenReader.Token.NUMBER ? reader.nextDouble() : 1.0d;
        if (isArray) {
            reader.endArray();
        }
        // Components of at most 1 are fractions and get scaled to 0..255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only along with fractional RGB, and only when it is also at most 1;
            // e.g. (0.5, 0.5, 0.5, 0.5) becomes 127.5 each, which truncates to 127.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The int casts truncate toward zero before the four channels are packed.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
