/*
 * Parses keyframe JSON into float keyframe lists and point paths. parseKeyframes accepts either an
 * array of keyframes or one bare value. parseSplitPath reads an object whose "k" entry gives
 * keyframes directly, while "x" and "y" each give a separately animated float. String values under
 * "x" or "y" count as expressions: they are consumed without being stored, and they produce a
 * warning once the object is closed.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;

public final class KeyframesParser {
    /**
     * selectName returns indexes in this order: 0 for "k", 1 for "x", 2 for "y".
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static KeyframeList parseKeyframes(JsonReader reader, ParseContext parseContext) {
        ArrayList arrayList = new ArrayList();
        // An array yields one keyframe per element and may be empty; any other token is a static
        // value wrapped as exactly one keyframe.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean isConventionalJsonObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                KeyframeData parse = KeyframeParser.parse(reader, parseContext, ValueParsers.readFloat(), ValueType.FLOAT, isConventionalJsonObject, false);
                arrayList.add(new Keyframe(parseContext, parse));
            }
            reader.endArray();
            AnimatableValueParser.setEndFrames(arrayList);
        } else {
            arrayList.add(new KeyframeData(JsonUtils.parseValue(reader, ValueParsers.readFloat())));
        }
        return new KeyframeList(arrayList);
    }

    static PathValue<PointF, PointF> parseSplitPath(JsonReader jsonReader, ParseContext parseContext) {
        boolean expression;
        AnimatableFloatValue animatableFloatValue = null;
        boolean hasExpression = false;
        KeyframeList keyframeList = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        jsonReader.beginObject();
        while (jsonReader.peek() != JsonReader.Token.END_OBJECT) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                keyframeList = parseKeyframes(jsonReader, parseContext);
            } else if (selectName == 1) {
                if (jsonReader.peek() == JsonReader.Token.STRING) {
                    jsonReader.nextString();
                    expression = true;
                } else {
                    AnimatableFloatValue animatableFloatValue3 = new AnimatableFloatValue(AnimatableValueParser.parse(jsonReader, parseContext, ValueParsers.readFloat(), DimensionValueType.FLOAT, false));
                    // A numeric "x" keeps whatever expression flag an earlier key already set
                    // rather than clearing it.
                    expression = hasExpression;
                    animatableFloatValue2 = animatableFloatValue3;
                }
                hasExpression = expression;
            } else if (selectName != 2) {
                jsonReader.skipValue();
            } else {
                if (jsonReader.peek() == JsonReader.Token.STRING) {
                    jsonReader.nextString();
                    hasExpression = true;
                } else {
                    animatableFloatValue = new AnimatableFloatValue(AnimatableValueParser.parse(jsonReader, parseContext, ValueParsers.readFloat(), DimensionValueType.FLOAT, false));
                }
            }
        }
        jsonReader.endObject();
        // The warning is logged and recorded once per object, however many expressions were found.
        if (hasExpression) {
            Logger.warning("Lottie doesn't support expressions.");
            parseContext.warnings.add("Lottie doesn't support expressions.");
        }
        // A "k" entry wins over "x" and "y", which are then dropped; otherwise a split value stays
        // null if its key was missing or held an expression.
        return keyframeList != null ? keyframeList : new SplitPathValue(animatableFloatValue2, animatableFloatValue);
    }
}
