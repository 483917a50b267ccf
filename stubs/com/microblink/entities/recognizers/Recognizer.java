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
        public enum State { Empty, Uncertain, Valid, StageValid }

        private State resultState = State.Empty;

        public State getResultState() {
            return resultState;
        }

        public void setResultState(State resultState) {
            this.resultState = resultState;
        }
    }
}
