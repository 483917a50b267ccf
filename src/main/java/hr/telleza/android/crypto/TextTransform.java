/*
 * Contract for transforming a string using one character and an integer.
 */
package hr.telleza.android.crypto;

public interface TextTransform
{
  String transform(String text, char character, int number);
}
