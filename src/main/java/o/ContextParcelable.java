/*
 * Carries a name, a Context and four flags across a Parcel. The constructor takes the Context in
 * wrapped binder form and unwraps it, and writeToParcel does the reverse, writing every value
 * under field ids 1 to 6 inside one header.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextParcelable> CREATOR = new ContextParcelableCreator();
    private final String name;
    private final boolean flag;
    private final boolean enabled;
    private final Context context;
    private final boolean visible;
    private final boolean active;

    ContextParcelable(String name, boolean flag, boolean enabled, IBinder binder, boolean visible, boolean active) {
        this.name = name;
        this.flag = flag;
        this.enabled = enabled;
        // The binder is turned into an IObjectWrapper and unwrapped, and the cast throws
        // ClassCastException if the wrapped object is not a Context.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.visible = visible;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String string = this.name;
        // The position returned here is handed to finishHeader, so every field write must stay
        // between these two calls.
        int position = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, string, false);
        ParcelWriter.writeBoolean(parcel, 2, this.flag);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        // Wraps the Context back into a binder, mirroring the unwrap done in the constructor.
        ParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        ParcelWriter.writeBoolean(parcel, 5, this.visible);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.finishHeader(parcel, position);
    }
}
