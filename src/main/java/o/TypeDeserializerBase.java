/*
 * Callback that receives one response as its URL, status, error, body bytes and headers.
 */
package o;

import java.util.Map;

interface TypeDeserializerBase {
   void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
