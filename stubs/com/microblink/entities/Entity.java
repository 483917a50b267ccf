// Stand-in for the scanning SDK's entity base (com.microblink.entities.Entity), under its recognizers and their
// results: each holds a handle to its native memory (native recognition is a device; the stand-in recognizers have
// none, handle 0), and moves its state through the serialize/deserialize pair that a subclass with native memory
// overrides. Without native memory there is nothing to consume, serialize or free.
package com.microblink.entities;

import android.os.Parcel;

public abstract class Entity<T extends Entity.Result> {
    private final long nativeContext;
    private final T result;

    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    /** Restores the state that a parcel carries as serialized bytes. */
    protected Entity(long nativeContext, T result, Parcel parcel) {
        this(nativeContext, result);
        byte[] data = parcel.createByteArray();
        if (data != null) {
            deserialize(data);
        }
        result.readFromParcel(parcel);
    }

    public final long getNativeContext() {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    public void consumeResultFrom(Entity other) {
    }

    public byte[] serialize() {
        return new byte[0];
    }

    public void deserialize(byte[] data) {
    }

    public void destruct(long nativeContext) {
    }

    public abstract static class Result {
        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public final long getNativeContext() {
            return nativeContext;
        }

        public byte[] serializeResult() {
            return new byte[0];
        }

        public void deserialize(byte[] data) {
        }

        public void destruct(long nativeContext) {
        }

        /** Restores the state that a parcel carries as serialized bytes. */
        public void readFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            if (data != null) {
                deserialize(data);
            }
        }
    }
}
