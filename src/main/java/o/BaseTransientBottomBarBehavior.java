package o;

import android.os.Parcel;

/**
 * Static helpers of the token API models: values written to a parcel together with their type.
 */
public final class BaseTransientBottomBarBehavior {

    private BaseTransientBottomBarBehavior() {
    }

    /** Writes the value preceded by its type, so that {@link #readTypedValue} restores the same type. */
    public static void writeTypedValue(Parcel parcel, Object value) {
        parcel.writeValue(value);
    }

    /** Reads a value written by {@link #writeTypedValue}; null stays null. */
    public static Object readTypedValue(Parcel parcel) {
        return parcel.readValue(BaseTransientBottomBarBehavior.class.getClassLoader());
    }
}
