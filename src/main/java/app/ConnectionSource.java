package app;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * One request/response exchange of a "2.0" JSON-RPC call: the request is written to
 * openOutputStream, then the response is read from openInputStream.
 */
public interface ConnectionSource {
    OutputStream openOutputStream() throws TransportException;

    InputStream openInputStream() throws TransportException;
}
