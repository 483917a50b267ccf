/*
 * Builds a value of type V from a source and a float.
 */
package o;

interface FloatValueFactory<V extends Object> {
    V create(ValueSource source, float f);
}
