/*
 * Wraps a platform InputConfiguration behind an Impl, so that equality, hashing, string form and
 * unwrapping all go to the wrapped object. wrap picks the Impl by SDK level and returns null for
 * null input or below API 23.
 */
package o;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigurationCompat {
    private final Impl mImpl;

    private InputConfigurationCompat(Impl impl) {
        this.mImpl = impl;
    }

    static class BaseImpl implements Impl {
        private final InputConfiguration mObject;

        BaseImpl(Object obj) {
            // The cast throws ClassCastException if the argument is not an InputConfiguration.
            this.mObject = (InputConfiguration) obj;
        }

        @Override // o.InputConfigurationCompat.Impl
        public Object unwrap() {
            return this.mObject;
        }

        /**
         * Compares against any Impl by unwrapping it. Two wrappers around equal configurations are
         * therefore equal even when one is an Api31Impl and the other a BaseImpl.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof Impl)) {
                return false;
            }
            return Objects.equals(this.mObject, ((Impl) obj).unwrap());
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.mObject.hashCode();
        }

        public String toString() {
            return this.mObject.toString();
        }
    }

    static final class Api31Impl extends BaseImpl {
        Api31Impl(Object obj) {
            super(obj);
        }
    }

    interface Impl {
        Object unwrap();
    }

    public static InputConfigurationCompat wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return new InputConfigurationCompat(new Api31Impl(obj));
        }
        return new InputConfigurationCompat(new BaseImpl(obj));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationCompat)) {
            return false;
        }
        // Equality is decided by the Impls, and so by the wrapped configurations.
        return this.mImpl.equals(((InputConfigurationCompat) obj).mImpl);
    }

    public final int hashCode() {
        return this.mImpl.hashCode();
    }

    public final String toString() {
        return this.mImpl.toString();
    }

    public final Object unwrap() {
        return this.mImpl.unwrap();
    }
}
