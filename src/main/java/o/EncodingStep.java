/*
 * One encoding step that reads and updates a shared EncoderState in place.
 */
package o;

public interface EncodingStep {
    void encode(EncoderState state);
}
