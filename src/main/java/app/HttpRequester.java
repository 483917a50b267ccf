/*
 * Opens a connection to the base URL joined with the endpoint's path, then sets the endpoint's
 * method and every given header. It writes the JSON as UTF-8 and reads the whole response body
 * back as text. The finally block disconnects whether the call returns or throws.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import o.ApiConstants;

/** Sends a JSON body to an endpoint of the attestation service and returns the answer's body. */
final class HttpRequester {
    String send(String baseUrl, ApiConstants.Endpoint endpoint, Map<String, String> headers, String json) throws IOException {
        // Plain concatenation, so baseUrl and path must together carry exactly one separating
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + endpoint.path).openConnection();
        try {
            connection.setRequestMethod(endpoint.httpMethod);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // From status 400 upward the error stream is read, so an error's body is returned like
            // a success instead of throwing. getErrorStream may give null, which becomes a null
            // result.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            try (InputStream body = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = body.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
