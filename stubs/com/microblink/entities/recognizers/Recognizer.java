// Stand-in for the scanning SDK's recognizer base (com.microblink.entities.recognizers.Recognizer): recognition is native (a device), so a result holds only what a test sets.
package com.microblink.entities.recognizers;

public abstract class Recognizer<T extends Recognizer.Result> {
    private final T result;

    protected Recognizer(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public abstract static class Result {
    }
}
