/*
 * Parses JSON values through the default shape converters with flag false, and wraps them in a
 * ShapeContainer.
 */
package app;

public final class ShapeConverter
{
    public static ShapeContainer parse(final JsonReader jsonReader, final LottieComposition lottieComposition) {
        return new ShapeContainer(ValueParser.parse(jsonReader, lottieComposition, ConverterFactory.create(), ShapeConverters.DEFAULT, false));
    }
}
