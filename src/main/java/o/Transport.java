/*
 * Describes a request by host, path, method, body and content type, and sends it with signer, date
 * and signature bytes.
 */
package o;

public interface Transport {
    void send(String signer, String date, byte[] signature);

    String getHost();

    String getPath();

    String getMethod();

    Object getBody();

    String getContentType();

    Object getPayload();
}
