package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * Each execute sends one "download" call. The writer and reader are replaced on every call, and
 * the headers map is sent with the request and then replaced by the response's headers.
 */
public final class DownloadRpcClient implements SlipCodeStore {
    private ConnectionSource connection;
    /**
     * Hashtable rejects null keys and values, so put throws NullPointerException for either.
     */
    private Hashtable<String, Object> headers = new Hashtable<>();
    private Long nextId = Long.valueOf(0);
    private JsonStreamReader reader;
    private JsonStreamWriter writer;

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
     * Ids start at 0 and rise by one per call. The lock keeps concurrent calls from getting the
     * same id.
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
    public final DownloadResult execute(String id) throws SlipCodeError.SlipCodeException {
        if (DebugFlags.ENABLED) {
        }
        try {
            this.writer = new JsonStreamWriter(this.connection.openOutputStream());
            if (DebugFlags.ENABLED) {
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while obtaining request stream.", e);
        }
        try {
            if (DebugFlags.ENABLED) {
            }
            // Request shape, in this order:
            // {"jsonrpc":"2.0","headers":{...},"method":"download","params":{"id":"abc"},"id":0}.
            this.writer.beginObject();
            this.writer.name("jsonrpc");
            this.writer.stringValue("2.0");
            if (DebugFlags.ENABLED) {
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while serializing bethod beginning.", e);
        }
        // When the map is empty, the "headers" member is left out entirely.
        if (this.headers != null && this.headers.size() != 0) {
            if (DebugFlags.ENABLED) {
            }
            try {
                this.writer.name("headers");
                this.writer.beginObject();
            } catch (TransportException e) {
                if (DebugFlags.ENABLED) {
                }
                throw new SlipCodeError.SlipCodeException("Error while serializing headers block.", e);
            }
            for (Map.Entry<String, Object> entry : this.headers.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (DebugFlags.ENABLED) {
                }
                if (key != null) {
                    try {
                        this.writer.name(key);
                        this.writer.value(value);
                    } catch (TransportException e) {
                        if (DebugFlags.ENABLED) {
                        }
                        throw new SlipCodeError.SlipCodeException("Error while serializing header.", e);
                    }
                } else {
                    throw new SlipCodeError.SlipCodeException("Header with null key found.");
                }
            }
            try {
                this.writer.endObject();
            } catch (TransportException e) {
                if (DebugFlags.ENABLED) {
                }
                throw new SlipCodeError.SlipCodeException("Error while serializing headers end block.", e);
            }
        }
        try {
            this.writer.name("method");
            this.writer.stringValue("download");
            this.writer.name("params");
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while writing params key.", e);
        }
        try {
            this.writer.beginObject();
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while writing param object beginning.", e);
        }
        try {
            if (DebugFlags.ENABLED) {
            }
            this.writer.name("id");
            // The caller's id goes inside params as a JSON value, separate from the request id
            // written below.
            this.writer.value(id);
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while preparing request message.", e);
        }
        try {
            this.writer.endObject();
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while writing param object ending.", e);
        }
        try {
            // The request id is written raw, so it appears as a bare number, e.g. "id":0.
            Long requestId = nextId();
            if (DebugFlags.ENABLED) {
            }
            this.writer.name("id");
            if (requestId != null) {
                this.writer.rawValue(requestId.toString());
            }
            this.writer.endObject();
            if (DebugFlags.ENABLED) {
            }
            if (DebugFlags.ENABLED) {
            }
            try {
                // Closing the request stream ends the chunked body. The response can only be read
                // after this.
                this.writer.outputStream.close();
            } catch (IOException e) {
                throw new TransportException("Error while closing output stream.", e);
            }
            if (DebugFlags.ENABLED) {
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while serializing method ending.", e);
        }
        try {
            this.reader = new JsonStreamReader(this.connection.openInputStream());
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while obtaining response stream.", e);
        }
        try {
            if (DebugFlags.ENABLED) {
            }
            // The reader expects names in a fixed order: jsonrpc, optional error, optional
            // headers, result, id. Members in any other order fail parsing.
            this.reader.beginObject();
            this.reader.expectName("jsonrpc");
            if (!this.reader.nextString().equals("2.0")) {
                if (DebugFlags.ENABLED) {
                }
                throw new TransportException("Unexpected JSON key value read.");
            }
            if (DebugFlags.ENABLED) {
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while parsing method response begining.", e);
        }
        try {
            // An "error" member always ends in an exception. The code is parsed as an int, the
            // message may be null, and the id is read only to consume the rest of the object.
            if (this.reader.hasNextName("error")) {
                if (DebugFlags.ENABLED) {
                }
                try {
                    this.reader.expectName("error");
                    this.reader.beginObject();
                    this.reader.expectName("code");
                    String code = this.reader.nextNumber();
                    this.reader.expectName("message");
                    String message = null;
                    if (!this.reader.isNextNull()) {
                        message = this.reader.nextString();
                    } else {
                        this.reader.nextNull();
                    }
                    this.reader.endObject();
                    this.reader.expectName("id");
                    if (!this.reader.isNextNull()) {
                        this.reader.nextNumber();
                    }
                    this.reader.endObject();
                    if (DebugFlags.ENABLED) {
                    }
                    throw new SlipCodeError.SlipCodeException(Integer.valueOf(Integer.parseInt(code)), message);
                } catch (TransportException e) {
                    if (DebugFlags.ENABLED) {
                    }
                    throw new SlipCodeError.SlipCodeException("Error while parsing received error messasge.", e);
                }
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while parsing response message headers.", e);
        }
        // The request headers are replaced by the response's. The next call sends back what the
        // server returned, or no headers block if there were none.
        this.headers = new Hashtable<>();
        try {
            if (this.reader.hasNextName("headers")) {
                this.reader.expectName("headers");
                this.reader.beginObject();
                while (!this.reader.isEndOfObject()) {
                    String key = this.reader.nextName();
                    // Header values are read only as strings.
                    String value = this.reader.nextString();
                    this.headers.put(key, value);
                }
                this.reader.endObject();
            }
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while parsing response message headers.", e);
        }
        DownloadResult result;
        try {
            if (DebugFlags.ENABLED) {
            }
            // "result" is required. Inside it, "contentType" is optional but must come before
            // "data", which is required.
            this.reader.expectName("result");
            if (DebugFlags.ENABLED) {
            }
            result = new DownloadResult();
            this.reader.beginObject();
            if (this.reader.hasNextName("contentType")) {
                if (DebugFlags.ENABLED) {
                }
                this.reader.expectName("contentType");
                Object value = this.reader.nextValue(String.class);
                if (value instanceof String) {
                    result.contentType = (String) value;
                    if (DebugFlags.ENABLED) {
                    }
                } else {
                    if (DebugFlags.ENABLED) {
                    }
                    throw new SlipCodeError.SlipCodeException("Received an invalid type while parsing parameter: contentType");
                }
            }
            if (this.reader.hasNextName("data")) {
                if (DebugFlags.ENABLED) {
                }
                this.reader.expectName("data");
                this.reader.beginArray();
                while (!this.reader.isEndOfArray()) {
                    Object value = this.reader.nextValue(Byte.class);
                    if (value instanceof Byte) {
                        // The list is created on the first element, so an empty "data" array
                        // leaves result.data null.
                        if (result.data == null) {
                            result.data = new ArrayList<>();
                        }
                        result.data.add((Byte) value);
                    } else {
                        throw new SlipCodeError.SlipCodeException("Received an invalid type while parsing parameter: data");
                    }
                }
                this.reader.endArray();
                if (DebugFlags.ENABLED) {
                }
                this.reader.endObject();
                if (DebugFlags.ENABLED) {
                }
                if (DebugFlags.ENABLED) {
                }
            } else {
                throw new SlipCodeError.SlipCodeException("Missing required response data filed: data");
            }
        } catch (Throwable th) {
            if (!DebugFlags.ENABLED) {
                throw new SlipCodeError.SlipCodeException("Error while parsing response data.", th);
            }
            throw new SlipCodeError.SlipCodeException("Error while parsing response data.", th);
        }
        try {
            if (DebugFlags.ENABLED) {
            }
            // The trailing id is consumed but not compared with the request id.
            this.reader.expectName("id");
            this.reader.nextNumber();
            if (DebugFlags.ENABLED) {
            }
            this.reader.finish();
            if (DebugFlags.ENABLED) {
            }
            return result;
        } catch (TransportException e) {
            if (DebugFlags.ENABLED) {
            }
            throw new SlipCodeError.SlipCodeException("Error while parsing method response ending.", e);
        }
    }
}
