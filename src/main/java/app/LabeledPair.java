/*
 * Immutable label with two float values, plus a mutable static lineBreak string shared by all
 * instances.
 */
package app;

public final class LabeledPair {
    public final String label;
    public final float second;
    public final float first;
    public static String lineBreak = "\r";

    /**
     * Arguments come in first, second order, though the fields are declared the other way round.
     */
    public LabeledPair(String text, float firstValue, float secondValue) {
        label = text;
        second = secondValue;
        first = firstValue;
    }
}
