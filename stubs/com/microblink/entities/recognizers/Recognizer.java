// Stand-in for the scanning SDK's recognizer base (com.microblink.entities.recognizers.Recognizer): recognition is native (a device), so a result holds only what a test sets.
package com.microblink.entities.recognizers;

import android.os.Parcel;

import com.microblink.entities.Entity;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {
    protected Recognizer(T result) {
        super(0, result);
    }

    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    /** A result lives in its recognizer's native memory: with no native side, its handle is the recognizer's own. */
    protected static long nativeGetNativeResultContext(long nativeContext) {
        return nativeContext;
    }

    public abstract static class Result extends Entity.Result {
        protected Result() {
            super(0);
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /** Nothing is ever recognized without the native part, so a result stays Empty. */
        public State getResultState() {
            return State.Empty;
        }

        public enum State {
            Empty,
            Valid
        }
    }
}
