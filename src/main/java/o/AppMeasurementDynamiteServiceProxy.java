/*
 * Forwards calls to a remote measurement service over a binder, one transaction for each call to a
 * sending method. Each such method takes a fresh parcel from the inherited obtainRequestParcel and
 * writes its arguments in parameter order. Strings, ints and longs go through Parcel directly,
 * while interface, parcelable and boolean values go through ObjectIdReferenceProperty helpers. The
 * parcel then goes to transact with a fixed integer code that names the remote method. Parcels are
 * read back by position, so each method's write order and code together form the wire format the
 * service expects. None of these methods reads a reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public final class AppMeasurementDynamiteServiceProxy extends BaseBinderProxy implements AppMeasurementService {
    /**
     * The binder and interface descriptor go to the superclass, which provides the
     * obtainRequestParcel and transact calls used by every sending method below.
     */
    AppMeasurementDynamiteServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Payload is an int, the name, then the three wrappers in argument order, sent under code 33.
     */
    @Override
    public final void send(int kind, String name, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) {
        Parcel data = this.obtainRequestParcel();
        // The kind argument is not written; the service always receives 5.
        data.writeInt(5);
        data.writeString(name);
        ObjectIdReferenceProperty.writeInterface(data, first);
        ObjectIdReferenceProperty.writeInterface(data, second);
        ObjectIdReferenceProperty.writeInterface(data, third);
        this.transact(33, data);
    }

    @Override
    public final void post(ServiceRequest request) {
        throw null;
    }

    /**
     * Only the long is sent, under code 14; post(long) and read(long) use the same one-field
     * layout with codes 43 and 12, so the code alone tells the service which call was made.
     */
    @Override
    public final void send(long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeLong(value);
        this.transact(14, data);
    }

    /**
     * Wrapper then long under code 28; post, submit, read and write with these same parameter
     * types use codes 25, 26, 30 and 29.
     */
    @Override
    public final void send(IObjectWrapper wrapper, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeLong(value);
        this.transact(28, data);
    }

    /**
     * Code 1 carries the wrapper, then the options parcelable, then the long.
     */
    @Override
    public final void send(IObjectWrapper wrapper, ServiceOptions options, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        ObjectIdReferenceProperty.writeParcelable(data, options);
        data.writeLong(value);
        this.transact(1, data);
    }

    /**
     * Code 10 carries two strings followed by the callback interface.
     */
    @Override
    public final void send(String first, String second, ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(10, data);
    }

    /**
     * Code 19 carries only the callback; the single-ServiceCallback post, dispatch, forward,
     * submit, read and write use 16, 46, 21, 20, 22 and 17.
     */
    @Override
    public final void send(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(19, data);
    }

    /**
     * Code 38 carries the callback first and the int after it.
     */
    @Override
    public final void send(ServiceCallback callback, int code) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        data.writeInt(code);
        this.transact(38, data);
    }

    @Override
    public final void submitBundle(String first, String second, Bundle bundle, ServiceCallback callback, long value) {
        throw null;
    }

    @Override
    public final void post(long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeLong(value);
        this.transact(43, data);
    }

    @Override
    public final void post(IObjectWrapper wrapper, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeLong(value);
        this.transact(25, data);
    }

    /**
     * Code 24 with string then long; submit(String, long) and read(String, long) write the same
     * layout under codes 7 and 23.
     */
    @Override
    public final void post(String name, long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(name);
        data.writeLong(value);
        this.transact(24, data);
    }

    /**
     * Code 5 carries the two strings, then the flag, then the callback; the boolean sits between
     * the strings and the interface, so swapping writes would shift every later field.
     */
    @Override
    public final void post(String first, String second, boolean flag, ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ObjectIdReferenceProperty.writeBoolean(data, flag);
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(5, data);
    }

    /**
     * Code 36 carries one ServiceListener; submit(ServiceListener) and read(ServiceListener) use
     * 34 and 35.
     */
    @Override
    public final void post(ServiceListener listener) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, listener);
        this.transact(36, data);
    }

    @Override
    public final void post(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(16, data);
    }

    @Override
    public final void dispatch(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(46, data);
    }

    @Override
    public final void relay(ServiceCallback callback) {
        throw null;
    }

    @Override
    public final void forward(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(21, data);
    }

    @Override
    public final void submit(IObjectWrapper wrapper, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeLong(value);
        this.transact(26, data);
    }

    /**
     * Code 31 carries the wrapper, then the callback, then the long.
     */
    @Override
    public final void submit(IObjectWrapper wrapper, ServiceCallback callback, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        ObjectIdReferenceProperty.writeInterface(data, callback);
        data.writeLong(value);
        this.transact(31, data);
    }

    @Override
    public final void submit(String name, long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(name);
        data.writeLong(value);
        this.transact(7, data);
    }

    /**
     * Code 6 carries the name followed by the callback.
     */
    @Override
    public final void submit(String name, ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(name);
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(6, data);
    }

    @Override
    public final void submit(ServiceListener listener) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, listener);
        this.transact(34, data);
    }

    @Override
    public final void submit(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(20, data);
    }

    /**
     * Code 39 sends only the flag; submit(boolean, long) below appends a long and uses code 11.
     */
    @Override
    public final void submit(boolean flag) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeBoolean(data, flag);
        this.transact(39, data);
    }

    /**
     * The flag goes before the long here, so reversing the writes would misplace both fields on
     * the receiving side.
     */
    @Override
    public final void submit(boolean flag, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeBoolean(data, flag);
        data.writeLong(value);
        this.transact(11, data);
    }

    /**
     * Code 9 carries two strings and the bundle, with no trailing long.
     */
    @Override
    public final void sendBundle(String first, String second, Bundle bundle) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        this.transact(9, data);
    }

    /**
     * Code 2 carries two strings, the bundle, both flags in parameter order, then the long; at six
     * fields this is the widest payload among the sending methods.
     */
    @Override
    public final void postBundle(String first, String second, Bundle bundle, boolean flag, boolean flag2, long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        ObjectIdReferenceProperty.writeBoolean(data, flag);
        ObjectIdReferenceProperty.writeBoolean(data, flag2);
        data.writeLong(value);
        this.transact(2, data);
    }

    /**
     * Code 27 carries the wrapper, then the bundle, then the long.
     */
    @Override
    public final void dispatchBundle(IObjectWrapper wrapper, Bundle bundle, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        data.writeLong(value);
        this.transact(27, data);
    }

    /**
     * Code 32 carries the bundle, then the callback, then the long.
     */
    @Override
    public final void forwardBundle(Bundle bundle, ServiceCallback callback, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        ObjectIdReferenceProperty.writeInterface(data, callback);
        data.writeLong(value);
        this.transact(32, data);
    }

    /**
     * Code 8 writes the bundle then the long; emitBundle and issueBundle write the same two fields
     * under 44 and 45.
     */
    @Override
    public final void relayBundle(Bundle bundle, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        data.writeLong(value);
        this.transact(8, data);
    }

    @Override
    public final void emitBundle(Bundle bundle, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        data.writeLong(value);
        this.transact(44, data);
    }

    @Override
    public final void issueBundle(Bundle bundle, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        data.writeLong(value);
        this.transact(45, data);
    }

    /**
     * Code 42 sends the bundle alone.
     */
    @Override
    public final void deliverBundle(Bundle bundle) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeParcelable(data, bundle);
        this.transact(42, data);
    }

    /**
     * Code 12 sends just the long, the same layout as send(long) under 14.
     */
    @Override
    public final void read(long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeLong(value);
        this.transact(12, data);
    }

    @Override
    public final void read(IObjectWrapper wrapper, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeLong(value);
        this.transact(30, data);
    }

    /**
     * Code 15 writes the wrapper first, then both strings, then the long.
     */
    @Override
    public final void read(IObjectWrapper wrapper, String first, String second, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeString(first);
        data.writeString(second);
        data.writeLong(value);
        this.transact(15, data);
    }

    @Override
    public final void read(String name, long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(name);
        data.writeLong(value);
        this.transact(23, data);
    }

    /**
     * Code 4 sends the same fields as the code-15 read plus a flag, but with the strings ahead of
     * the wrapper, so the two cannot share a decoder.
     */
    @Override
    public final void read(String first, String second, IObjectWrapper wrapper, boolean flag, long value) {
        Parcel data = this.obtainRequestParcel();
        data.writeString(first);
        data.writeString(second);
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        ObjectIdReferenceProperty.writeBoolean(data, flag);
        data.writeLong(value);
        this.transact(4, data);
    }

    /**
     * Code 35 sends only the listener.
     */
    @Override
    public final void read(ServiceListener listener) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, listener);
        this.transact(35, data);
    }

    @Override
    public final void read(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(22, data);
    }

    @Override
    public final void write(long value) {
        throw null;
    }

    /**
     * Code 29 carries the wrapper then the long.
     */
    @Override
    public final void write(IObjectWrapper wrapper, long value) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, wrapper);
        data.writeLong(value);
        this.transact(29, data);
    }

    /**
     * Code 17 sends only the callback.
     */
    @Override
    public final void write(ServiceCallback callback) {
        Parcel data = this.obtainRequestParcel();
        ObjectIdReferenceProperty.writeInterface(data, callback);
        this.transact(17, data);
    }

    @Override
    public final void post(Map map) {
        throw null;
    }
}
