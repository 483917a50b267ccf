/*
 * A plain mutable record of two chars and five ints with no behaviour.
 */
package app;

public final class CharIntRecord {
    public char firstChar;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public char secondChar;
    public int fourthValue;
    public int fifthValue;
}
