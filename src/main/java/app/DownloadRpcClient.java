/*
 * Performs one blocking JSON-RPC 2.0 "download" call over a ConnectionSource. execute writes the
 * request to the source's output stream and closes it, then reads the response from the source's
 * input stream into a DownloadResult. Headers set through put are sent in a "headers" block. Once
 * the response shows no error, the map is replaced by the server's headers, so get then returns
 * what the server sent. A per-instance counter supplies the top-level request id, and failures
 * reach the caller as Rpc.RpcException with any transport error attached as the cause.
 */
package app;

import hr.telleza.android.crypto.DebugFlags;
import hr.telleza.android.crypto.JsonReader;
import hr.telleza.android.crypto.JsonWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import o.Rpc;
import o.RpcCall;

public final class DownloadRpcClient implements RpcCall {
    /**
     * Must supply an output stream and then an input stream for the same exchange; execute calls
     * them in that order.
     */
    private ConnectionSource connection;
    /**
     * Values put here are written with writeValue; execute replaces the whole map with the
     * server's string headers once the response shows no error.
     */
    private Hashtable<String, Object> headers = new Hashtable<>();
    /**
     * Starts at 0, so the first request carries id 0, the second 1, and so on.
     */
    private Long nextId = Long.valueOf(0);
    /**
     * The reader and writer are recreated on each execute call, and unlike nextId they are not
     * guarded by a lock.
     */
    private JsonReader reader;
    private JsonWriter writer;

    @Override
    public final void put(String key, Object value) {
        this.headers.put(key, value);
    }

    @Override
    public final Object get(String key) {
        return this.headers.get(key);
    }

    public DownloadRpcClient(ConnectionSource connectionSource) {
        this.connection = connectionSource;
    }

    /**
     * Returns the current counter and advances it inside synchronized(this), so two threads
     * calling at once get distinct ids.
     */
    private Long nextId() {
        Long valueOf;
        synchronized (this) {
            valueOf = this.nextId;
            this.nextId = Long.valueOf(valueOf.longValue() + 1);
        }
        return valueOf;
    }

    /**
     * Sends a JSON-RPC 2.0 "download" request and parses the response.
     */
    public final DownloadResult execute(String id) throws Rpc.RpcException {
        if (DebugFlags.verbose) {
        }
        try {
            // Opening the output stream is the first transport step; with HttpConnectionSource
            // this is where connectivity is checked and the POST is set up.
            this.writer = new JsonWriter(null, this.connection.openOutputStream());
            if (DebugFlags.verbose) {
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while obtaining request stream.", e);
        }
        try {
            if (DebugFlags.verbose) {
            }
            // The request is written as
            // {"jsonrpc":"2.0","headers":{...},"method":"download","params":{"id":<id>},"id":<counter>},
            // and the headers block is left out when the map is empty.
            this.writer.beginObject();
            this.writer.writeName("jsonrpc");
            this.writer.writeString("2.0");
            if (DebugFlags.verbose) {
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while serializing bethod beginning.", e);
        }
        if (this.headers != null && this.headers.size() != 0) {
            if (DebugFlags.verbose) {
            }
            try {
                this.writer.writeName("headers");
                this.writer.beginObject();
            } catch (TransportException e) {
                if (DebugFlags.verbose) {
                }
                throw new Rpc.RpcException("Error while serializing headers block.", e);
            }
            // Headers are written in Hashtable iteration order, not in the order they were put.
            for (Map.Entry<String, Object> entry : this.headers.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (DebugFlags.verbose) {
                }
                if (key != null) {
                    try {
                        this.writer.writeName(key);
                        this.writer.writeValue(value);
                    } catch (TransportException e) {
                        if (DebugFlags.verbose) {
                        }
                        throw new Rpc.RpcException("Error while serializing header.", e);
                    }
                } else {
                    throw new Rpc.RpcException("Header with null key found.");
                }
            }
            try {
                this.writer.endObject();
            } catch (TransportException e) {
                if (DebugFlags.verbose) {
                }
                throw new Rpc.RpcException("Error while serializing headers end block.", e);
            }
        }
        try {
            this.writer.writeName("method");
            this.writer.writeString("download");
            this.writer.writeName("params");
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while writing params key.", e);
        }
        try {
            this.writer.beginObject();
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while writing param object beginning.", e);
        }
        try {
            if (DebugFlags.verbose) {
            }
            this.writer.writeName("id");
            // The caller's id travels inside params and has no link to the top-level counter id
            // written below.
            this.writer.writeValue(id);
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while preparing request message.", e);
        }
        try {
            this.writer.endObject();
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while writing param object ending.", e);
        }
        try {
            Long requestId = nextId();
            if (DebugFlags.verbose) {
            }
            this.writer.writeName("id");
            if (requestId != null) {
                // It is written as a bare literal so the id appears as a JSON number, for example
                // 0 rather than "0".
                this.writer.writeLiteral(requestId.toString());
            }
            this.writer.endObject();
            if (DebugFlags.verbose) {
            }
            if (DebugFlags.verbose) {
            }
            // Closing the writer ends the request body; the response stream is opened only after
            // this, matching the order the connection source needs.
            this.writer.close();
            if (DebugFlags.verbose) {
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while serializing method ending.", e);
        }
        try {
            this.reader = new JsonReader(null, this.connection.openInputStream());
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while obtaining response stream.", e);
        }
        try {
            if (DebugFlags.verbose) {
            }
            // The response is read as a fixed sequence: jsonrpc, an optional error, optional
            // headers, then result and id.
            this.reader.beginObject();
            this.reader.readMatchingKey("jsonrpc");
            // Any version other than "2.0" is raised as a TransportException, so the catch below
            // wraps it with the response-beginning message.
            if (!this.reader.readStringValue().equals("2.0")) {
                if (DebugFlags.verbose) {
                }
                throw new TransportException("Unexpected JSON key value read.");
            }
            if (DebugFlags.verbose) {
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while parsing method response begining.", e);
        }
        try {
            // peekKeyMatches checks the next key without consuming it, so when there is no error
            // key, parsing falls through to headers and result.
            if (this.reader.peekKeyMatches("error")) {
                if (DebugFlags.verbose) {
                }
                try {
                    this.reader.readMatchingKey("error");
                    this.reader.beginObject();
                    this.reader.readMatchingKey("code");
                    // The code arrives as a number string and is converted with Integer.parseInt;
                    // for example "42" becomes 42.
                    String code = this.reader.readNumberValue();
                    this.reader.readMatchingKey("message");
                    String message = null;
                    // A null message is consumed with readNullValue and passed on as null.
                    if (!this.reader.readNullBoolean()) {
                        message = this.reader.readStringValue();
                    } else {
                        this.reader.readNullValue();
                    }
                    this.reader.skipObject();
                    this.reader.readMatchingKey("id");
                    if (!this.reader.readNullBoolean()) {
                        this.reader.readNumberValue();
                    }
                    this.reader.skipObject();
                    this.reader.close();
                    if (DebugFlags.verbose) {
                    }
                    // An error response always ends execute by throwing with the server's code and
                    // message; the id after the error is read only to finish consuming the
                    // response.
                    throw new Rpc.RpcException(Integer.valueOf(Integer.parseInt(code)), message);
                } catch (TransportException e) {
                    if (DebugFlags.verbose) {
                    }
                    throw new Rpc.RpcException("Error while parsing received error messasge.", e);
                }
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while parsing response message headers.", e);
        }
        // Replacing the map here means the request headers are dropped even when the response has
        // no headers block.
        this.headers = new Hashtable<>();
        try {
            if (this.reader.peekKeyMatches("headers")) {
                this.reader.readMatchingKey("headers");
                this.reader.beginObject();
                // Each header value must be a JSON string, because readStringValue is used for
                // every one of them.
                while (!this.reader.isObjectEnd()) {
                    String key = this.reader.readKeyName();
                    String value = this.reader.readStringValue();
                    this.headers.put(key, value);
                }
                this.reader.skipObject();
            }
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while parsing response message headers.", e);
        }
        DownloadResult result;
        try {
            if (DebugFlags.verbose) {
            }
            this.reader.readMatchingKey("result");
            if (DebugFlags.verbose) {
            }
            result = new DownloadResult();
            this.reader.beginObject();
            // contentType is optional and stays null when absent; a present value of any other
            // type is rejected.
            if (this.reader.peekKeyMatches("contentType")) {
                if (DebugFlags.verbose) {
                }
                this.reader.readMatchingKey("contentType");
                Object value = this.reader.readValue(String.class);
                if (value instanceof String) {
                    result.contentType = (String) value;
                    if (DebugFlags.verbose) {
                    }
                } else {
                    if (DebugFlags.verbose) {
                    }
                    throw new Rpc.RpcException("Received an invalid type while parsing parameter: contentType");
                }
            }
            // The data key is required, and a response without it is rejected.
            if (this.reader.peekKeyMatches("data")) {
                if (DebugFlags.verbose) {
                }
                this.reader.readMatchingKey("data");
                this.reader.beginArray();
                while (!this.reader.isArrayEnd()) {
                    // Every element must read as a Byte; a single element of another type aborts
                    // the whole parse.
                    Object value = this.reader.readValue(Byte.class);
                    if (value instanceof Byte) {
                        // The list is created on the first element, so an empty array leaves
                        // result.data null; DownloadResult.writeToParcel later substitutes an
                        // empty list.
                        if (result.data == null) {
                            result.data = new ArrayList<>();
                        }
                        result.data.add((Byte) value);
                    } else {
                        throw new Rpc.RpcException("Received an invalid type while parsing parameter: data");
                    }
                }
                this.reader.readArrayEnd();
                if (DebugFlags.verbose) {
                }
                this.reader.skipObject();
                if (DebugFlags.verbose) {
                }
                if (DebugFlags.verbose) {
                }
            } else {
                throw new Rpc.RpcException("Missing required response data filed: data");
            }
        } catch (Throwable th) {
            if (!DebugFlags.verbose) {
                throw new Rpc.RpcException("Error while parsing response data.", th);
            }
            throw new Rpc.RpcException("Error while parsing response data.", th);
        }
        try {
            if (DebugFlags.verbose) {
            }
            // The trailing id is read and discarded; it is never compared with the counter value
            // sent in the request.
            this.reader.readMatchingKey("id");
            this.reader.readNumberValue();
            if (DebugFlags.verbose) {
            }
            this.reader.close();
            if (DebugFlags.verbose) {
            }
            return result;
        } catch (TransportException e) {
            if (DebugFlags.verbose) {
            }
            throw new Rpc.RpcException("Error while parsing method response ending.", e);
        }
    }
}
