// Stand-in for the scanning SDK's recognizer bundle (com.microblink.entities.recognizers.RecognizerBundle): the recognizers that one scan runs.
package com.microblink.entities.recognizers;

public class RecognizerBundle {
    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }
}
