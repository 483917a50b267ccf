/*
 * Interface for reading and replacing a single RecognitionState value.
 */
package app;

public interface RecognitionStateHolder {
    RecognitionState getState();

    void setState(RecognitionState state);
}
