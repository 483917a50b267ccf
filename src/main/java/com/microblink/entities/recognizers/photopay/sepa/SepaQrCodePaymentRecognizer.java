/*
 * Wraps a native SEPA QR code payment recognizer and its native result behind long handles passed
 * to the Recognizer base classes. A static initializer loads the native library and then builds
 * the Parcelable creator. The recognizer exposes one native-backed option, slower thorough
 * scanning, and serializes its settings through native calls. Its Result wraps the native result
 * handle derived from the recognizer handle, and every getter reads a field from native memory on
 * each call. consumeResultFrom accepts only another recognizer of this class and hands the native
 * layer that recognizer's result handle.
 */
package com.microblink.entities.recognizers.photopay.sepa;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

public final class SepaQrCodePaymentRecognizer extends Recognizer<SepaQrCodePaymentRecognizer.Result> {

    /**
     * Assigned in the static block only after the native library is loaded.
     */
    public static final Parcelable.Creator<SepaQrCodePaymentRecognizer> CREATOR;

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    /**
     * Used by the public constructor and clone; the Result wraps the result handle that
     * nativeGetNativeResultContext derives from the recognizer handle.
     */
    private SepaQrCodePaymentRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Called only from CREATOR with a fresh native handle; the base constructor takes the parcel
     * to restore state into it.
     */
    private SepaQrCodePaymentRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public SepaQrCodePaymentRecognizer() {
        this(nativeConstruct());
    }

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native boolean slowerThoroughScanNativeGet(long nativeContext);

    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScan);

    /**
     * The flag is kept only in the native object, so this returns whatever was last set there,
     * even by native code.
     */
    public boolean isSlowerThoroughScan() {
        return slowerThoroughScanNativeGet(getNativeContext());
    }

    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Writes straight into the native recognizer; no Java field mirrors the value.
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }

    public SepaQrCodePaymentRecognizer clone() {
        // Wraps the handle nativeCopy returns for this recognizer's handle, with a Result built
        // from that new handle.
        return new SepaQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        if (this == other) {
            return;
        }
        if (other instanceof SepaQrCodePaymentRecognizer) {
            // Passes the other recognizer's result handle, not its recognizer handle, as the
            // source.
            nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException(
                    "Parameter type has to be SepaQrCodePaymentRecognizer"
            );
        }
    }

    @Override
    public final byte[] serialize() {
        // The bytes come from the native recognizer, so they can be fed back through deserialize
        // to restore its settings.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final void destruct(long nativeContext) {
        // Frees the native recognizer named by the argument instead of this object's own handle.
        nativeDestruct(nativeContext);
    }

    public static final class Result extends Recognizer.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Result's own nativeConstruct hides the recognizer's, so this creates a bare
                // native result that readFromParcel then fills.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeConstruct();

        private static native String rawResultNativeGet(long nativeContext);

        private static native String displayDataNativeGet(long nativeContext);

        /**
         * Returned as a plain int with no scaling applied on the Java side.
         */
        private static native int amountNativeGet(long nativeContext);

        private static native String currencyNativeGet(long nativeContext);

        private static native String ibanNativeGet(long nativeContext);

        private static native String paymentDescriptionNativeGet(long nativeContext);

        private static native String recipientNameNativeGet(long nativeContext);

        private static native String referenceNativeGet(long nativeContext);

        private static native String purposeCodeNativeGet(long nativeContext);

        private static native String bicNativeGet(long nativeContext);

        private static native String optionalDataNativeGet(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final byte[] serializeResult() {
            // Serializes the native result held by this handle; deserialize writes such bytes back
            // into it.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees the native result named by the given handle.
            nativeDestruct(nativeContext);
        }

        public String getRawResult() {
            return rawResultNativeGet(getNativeContext());
        }

        public String getDisplayData() {
            return displayDataNativeGet(getNativeContext());
        }

        public int getAmount() {
            return amountNativeGet(getNativeContext());
        }

        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        public String getBic() {
           return bicNativeGet(getNativeContext());
        }

        public String getOptionalData() {
            return optionalDataNativeGet(getNativeContext());
        }

        public Result clone() {
            // Wraps the handle nativeCopy returns for this result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            return "Sepa Qr Code Payment Recognizer";
        }
    }

    static {
        // Runs before CREATOR is built and before any instance exists, because every constructor
        // calls native code.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<SepaQrCodePaymentRecognizer>() {
            @Override
            public SepaQrCodePaymentRecognizer createFromParcel(Parcel parcel) {
                return new SepaQrCodePaymentRecognizer(parcel, nativeConstruct());
            }

            @Override
            public SepaQrCodePaymentRecognizer[] newArray(int size) {
                return new SepaQrCodePaymentRecognizer[size];
            }
        };
    }

}
