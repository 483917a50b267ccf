/*
 * Wraps a native Kosovo Code128 payment recognizer and its native result, each Java object passing
 * a long handle to its superclass. A static initializer loads the native library before building
 * the Parcelable creator, so the native constructors are usable when any instance is made. Each
 * constructor creates or receives a recognizer handle and then wraps the result handle derived
 * from it in a Result. Result getters read every field from native memory on each call and keep no
 * Java-side copy.
 */
package com.microblink.entities.recognizers.photopay.kosovo;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * The generic argument ties this recognizer to its nested Result, which is built from the native
 * result handle of the same recognizer handle.
 */
public final class KosovoCode128PaymentRecognizer extends Recognizer<KosovoCode128PaymentRecognizer.Result> {

    /**
     * Left without an initializer because it is assigned in the static block, after the native
     * library is loaded.
     */
    public static final Parcelable.Creator<KosovoCode128PaymentRecognizer> CREATOR;

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    private static native long nativeCopy(long nativeContext);

    /**
     * Shared by the public constructor and clone; the Result is built from the result handle that
     * nativeGetNativeResultContext derives from the given recognizer handle.
     */
    private KosovoCode128PaymentRecognizer(long nativeContext) {
        super(nativeContext, new KosovoCode128PaymentRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Used only by CREATOR with a freshly constructed native handle; the parcel goes to the base
     * constructor, which restores the parcelled state into that handle.
     */
    private KosovoCode128PaymentRecognizer(Parcel parcel, long nativeContext) {
        super(
                nativeContext,
                new KosovoCode128PaymentRecognizer.Result(nativeGetNativeResultContext(nativeContext)),
                parcel
        );
    }

    public KosovoCode128PaymentRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public final KosovoCode128PaymentRecognizer clone() {
        // The new object wraps the handle that nativeCopy returns for this recognizer's handle,
        // and gets its own Result around that handle's result.
        return new KosovoCode128PaymentRecognizer(nativeCopy(getNativeContext()));
    }



    /**
     * Calling this with itself does nothing, because of the early return. A null argument or any
     * other Entity type fails the instanceof check and throws IllegalArgumentException.
     */
    @Override
    public final void consumeResultFrom(Entity other) {
        if (this == other) {
            return;
        }
        if (other instanceof KosovoCode128PaymentRecognizer) {
            // The second argument is the other recognizer's result handle, not its recognizer
            // handle.
            nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException(
                    "Parameter type has to be KosovoCode128PaymentRecognizer"
            );
        }
    }

    @Override
    public final byte[] serialize() {
        return null;
    }

    @Override
    public final void deserialize(byte[] data) {

    }

    /**
     * Frees the native recognizer named by the given handle rather than reading getNativeContext.
     */
    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }


    /**
     * Each getter calls a native accessor with this result's handle, so values reflect the native
     * state at the moment of the call.
     */
    public final static class Result extends Recognizer.Result {
        /**
         * Inside Result, nativeConstruct resolves to Result's own static method, which hides the
         * recognizer's, so a bare native result is created and readFromParcel then fills it.
         */
        public static final Parcelable.Creator<KosovoCode128PaymentRecognizer.Result> CREATOR = new Parcelable.Creator<KosovoCode128PaymentRecognizer.Result>() {
            @Override
            public final KosovoCode128PaymentRecognizer.Result createFromParcel(Parcel parcel) {
                KosovoCode128PaymentRecognizer.Result result = new KosovoCode128PaymentRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public final KosovoCode128PaymentRecognizer.Result[] newArray(int size) {
                return new KosovoCode128PaymentRecognizer.Result[size];
            }
        };

        private static native long nativeConstruct();

        private static native String referenceNativeGet(long instanceNativeContext);

        /**
         * The amount comes back as a plain int; no conversion is applied on the Java side.
         */
        private static native int amountNativeGet(long instanceNativeContext);

        private static native String dueDateNativeGet(long instanceNativeContext);

        private static native String districtNativeGet(long instanceNativeContext);

        private static native String utilityIDNativeGet(long instanceNativeContext);

        private static native String customerIDNativeGet(long instanceNativeContext);

        private static native String payerAccountNumberNativeGet(long instanceNativeContext);

        private static native int slipIdNativeGet(long instanceNativeContext);

        private static native String serviceNativeGet(long instanceNativeContext);

        private static native String code128ResultNativeGet(long instanceNativeContext);

        private static native void nativeDeserialize(long instanceNativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long instanceNativeContext);

        private static native byte[] nativeSerialize(long instanceNativeContext);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public String getReference() {
            return referenceNativeGet(this.getNativeContext());
        }

        public int getAmount() {
            return amountNativeGet(this.getNativeContext());
        }

        public String getDueDate() {
            return dueDateNativeGet(this.getNativeContext());
        }

        public String getDistrict() {
            return districtNativeGet(this.getNativeContext());
        }

        public String getUtilityID() {
            return utilityIDNativeGet(this.getNativeContext());
        }

        public String getCustomerID() {
            return customerIDNativeGet(this.getNativeContext());
        }

        public String getPayerAccountNumber() {
            return payerAccountNumberNativeGet(this.getNativeContext());
        }

        public KosovoCode128SlipIdType getSlipId() {
            // The native int is used as an ordinal into the enum's values array. For example, a
            // native 2 yields the third constant, while a value outside the array throws
            // ArrayIndexOutOfBoundsException.
            return KosovoCode128SlipIdType.values()[slipIdNativeGet(this.getNativeContext())];
        }

        public String getService() {
            return serviceNativeGet(this.getNativeContext());
        }

        public String getCode128Result() {
            return code128ResultNativeGet(this.getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(this.getNativeContext(), data);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Wraps the handle that nativeCopy returns for this result's handle.
            return new KosovoCode128PaymentRecognizer.Result(nativeCopy(this.getNativeContext()));
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(this.getNativeContext());
        }

        @Override
        public String toString() {
            return "Kosovo Code128payment Recognizer";
        }
    }

    static {
        // Must run before CREATOR exists and before any constructor, since every constructor calls
        // a native method.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<KosovoCode128PaymentRecognizer>() {
            @Override
            public final KosovoCode128PaymentRecognizer createFromParcel(Parcel parcel) {
                return new KosovoCode128PaymentRecognizer(parcel, nativeConstruct());
            }

            @Override
            public final KosovoCode128PaymentRecognizer[] newArray(int size) {
                return new KosovoCode128PaymentRecognizer[size];
            }
        };
    }
}
