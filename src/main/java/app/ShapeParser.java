/*
 * Reads one JSON object into a TextData holding a name, an animated position, an animated scale
 * and two flags. Keys are matched against a fixed option table, and unknown ones are skipped.
 */
package app;

import android.graphics.PointF;

final class ShapeParser
{
    /**
     * Option indices follow array order, nm=0 through d=4, matching the switch cases.
     */
    private static JsonReader.Options NAMES;

    static {
        ShapeParser.NAMES = JsonReader.Options.of(new String[] { "nm", "p", "s", "hd", "d" });
    }

    static TextData parse(final JsonReader jsonReader, final LottieComposition lottieComposition, final int n) {
        String nextString = null;
        AnimatablePointValue<PointF, PointF> animatablePosition = null;
        AnimatableScaleValue animatableScale = null;
        boolean b = false;
        // The default for the last flag comes from the caller's n, and a "d" key overrides it: n=3
        // gives true, but "d": 2 then makes it false.
        boolean nextBoolean = n == 3;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(ShapeParser.NAMES)) {
                default: {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 4: {
                    nextBoolean = jsonReader.nextInt() == 3;
                    continue;
                }
                case 3: {
                    b = jsonReader.nextBoolean();
                    continue;
                }
                case 2: {
                    animatableScale = new AnimatableScaleValue(ValueParser.parse(jsonReader, lottieComposition, ConverterFactory.create(), Converters.FLOAT, true));
                    continue;
                }
                case 1: {
                    animatablePosition = PathKeyframeParser.parse(jsonReader, lottieComposition);
                    continue;
                }
                case 0: {
                    nextString = jsonReader.nextString();
                    continue;
                }
            }
        }
        // Absent keys leave the name, position and scale null and b false.
        return new TextData(nextString, animatablePosition, animatableScale, nextBoolean, b);
    }
}
