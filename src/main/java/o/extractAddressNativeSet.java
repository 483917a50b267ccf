/*
 * Extends getJurisdiction with an accept test on a V value, with R bound to getLicenceNumber of
 * InputStream.
 */
package o;

import java.io.InputStream;

public interface extractAddressNativeSet<R extends getLicenceNumber<InputStream>, V extends faceImageDpiNativeGet> extends getJurisdiction {
    boolean accept(V value);
}
