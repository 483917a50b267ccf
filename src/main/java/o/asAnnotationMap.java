/*
 * Reports whether a boolean flag, built from a flag name and the value true under a measurement
 * namespace, is on.
 */
package o;

public final class asAnnotationMap implements emptyAnnotations {
    public static final _coercedTypeDesc enableClientSessionId = new StdDeserializer(PrimitiveArrayDeserializersLongDeser.getMeasurementUri("com.google.android.gms.measurement"))
            .RemoteActionCompatParcelizer().read()
            .IconCompatParcelizer("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final boolean isEnabled() {
        // getValue returns Object, so it is cast to Boolean and unboxed; a null value would throw
        // NullPointerException.
        return ((Boolean)enableClientSessionId.getValue()).booleanValue();
    }
}
