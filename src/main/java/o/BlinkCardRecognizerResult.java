/*
 * Single-method contract that supplies a string describing a header.
 */
package o;

public interface BlinkCardRecognizerResult {
    String describeHeader();
}
