/*
 * Adapts a ResponseHandler to the TypeDeserializerBase callback, passing every argument unchanged
 * to handleResponse.
 */
package o;

import java.util.Map;

final class FilterIdCallback implements TypeDeserializerBase {
    final ResponseHandler
            properties;

    /*package*/ FilterIdCallback(ResponseHandler properties) {
        this.properties = properties;
    }

    @Override
    public final void RemoteActionCompatParcelizer(String str, int i, Throwable th, byte[] bArr, Map map) {
        properties.handleResponse(str, i, th, bArr, map);
    }
}
