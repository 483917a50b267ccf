package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Client for one JSON-RPC 2.0 "setup" call over a Transport. Headers stored with put are sent with
 * the request, and after a successful response they are replaced by the response headers.
 */
public final class JsonRpcClient implements RpcCall{
    private Transport transport;
    private Hashtable<String, Object> headers;

    @Override
    public final void put(String key, Object value) {
        // Hashtable throws NullPointerException for a null key or a null value, so no header can
        // be null.
        headers.put(key, value);
    }

    @Override
    public final Object get(String key) {
        // After a successful invoke this reads the response headers, not the ones that were put.
        return headers.get(key);
    }

    private JsonReader reader;

    private JsonWriter writer;

    public JsonRpcClient(Transport transport) {
        nextId               = new Long(0);
        headers              = new Hashtable<>();
        this.transport       = transport;
    }

    private Long nextId;


    /**
     * Returns the value before the increment, so ids start at 0 and go 0, 1, 2. The lock makes
     * each id unique across threads.
     */
    private Long nextId() {
    	synchronized(this) {
    		nextId = nextId + 1;
    		return nextId - 1;
    	}
    }

    /**
     * Only nextId is synchronized. The writer, reader and headers are instance fields shared by
     * every call on this instance. The response parser expects its keys in a fixed order: jsonrpc,
     * then an optional error, then optional headers, then result, then id.
     */
    public final RpcResult invoke(String userKey, ArrayList<Byte> initData) throws Rpc.RpcException {
        boolean traced = Tracer.enabled;

        try {
        	traced = Tracer.enabled;
        	writer = new JsonWriter(transport.openOutput());

        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
        	throw new Rpc.RpcException("Error while obtaining request stream.", e);
        }

        try {
        	traced = Tracer.enabled;
            writer.beginObject();
	    	writer.name("jsonrpc");
            writer.stringValue("2.0");
            traced = Tracer.enabled;

        } catch(RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while serializing bethod beginning.", e);
        }

        // An empty header table leaves the "headers" key out of the request entirely.
        if (headers != null && headers.size() != 0) {
        	traced = Tracer.enabled;
            try {
    	    	writer.name("headers");
                writer.beginObject();


            } catch(RpcIoException e) {
            	boolean traced2 = Tracer.enabled;
                throw new Rpc.RpcException("Error while serializing headers block.", e);
            }

            for (java.util.Map.Entry<String, Object> pair : headers.entrySet()) {
                String key   = pair.getKey();
                Object value = pair.getValue();
                traced = Tracer.enabled;

                if (key != null) {
                	 try {
                         writer.name(key);
                         writer.value(value);

                     } catch (RpcIoException e) {
                    	 boolean traced2 = Tracer.enabled;
                         throw new Rpc.RpcException("Error while serializing header.", e);
                     }
                } else {
                	throw new Rpc.RpcException("Header with null key found.");
                }

            }

            try {
                writer.endObject();

            } catch(RpcIoException e) {
            	boolean traced2 = Tracer.enabled;
                throw new Rpc.RpcException("Error while serializing headers end block.", e);
            }
        }

        try {
            writer.name("method");
            writer.stringValue("setup");

            writer.name("params");
		} catch(RpcIoException e) {
			traced = Tracer.enabled;
			throw new Rpc.RpcException("Error while writing params key.", e);

		}

        try {
			writer.beginObject();
		} catch (RpcIoException e) {
			traced = Tracer.enabled;
			throw new Rpc.RpcException("Error while writing param object beginning.", e);

		}
        try {
        	traced = Tracer.enabled;
			writer.name("userKey");
			writer.value(userKey);
		} catch (RpcIoException e) {
			traced = Tracer.enabled;
			throw new Rpc.RpcException("Error while preparing request message.", e);
		}try {
			traced = Tracer.enabled;
			writer.name("initData");
			writer.value(initData);
		} catch (RpcIoException e) {
			traced = Tracer.enabled;
			throw new Rpc.RpcException("Error while preparing request message.", e);
		}


        try {
        	writer.endObject();
		} catch (RpcIoException e) {
			traced = Tracer.enabled;
			throw new Rpc.RpcException("Error while writing param object ending.", e);

		}


        try {

            Long id = nextId();
            traced = Tracer.enabled;
            writer.name("id");
            if (id != null) {
                // The id is written unquoted, so it appears as a JSON number.
                writer.rawValue(id.toString());
            }

            writer.endObject();
            traced = Tracer.enabled;
            JsonWriter tmp = writer;
            traced = Tracer.enabled;
			try {
				// The request stream is closed before transport.openInput is called, so the whole
				// request has been written before any reading starts.
				tmp.out.close();
			} catch (IOException ex) {
				throw new RpcIoException("Error while closing output stream.", ex);
			}
            traced = Tracer.enabled;

        } catch(RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while serializing method ending.", e);
        }

        try {

            reader = new JsonReader(transport.openInput());
        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while obtaining response stream.", e);
        }

        try {
        	traced = Tracer.enabled;
            reader.beginObject();
            reader.expectName("jsonrpc");
            if(!reader.nextString().equals("2.0")) {
            	traced = Tracer.enabled;
                throw new RpcIoException("Unexpected JSON key value read.");
            }
            traced = Tracer.enabled;
        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while parsing method response begining.",e);
        }

        try {
            // An error response ends the call. Its code and message are parsed and thrown as an
            // RpcException, and the stored headers are left as they were.
            if(reader.hasName("error")) {
            	traced = Tracer.enabled;
                try {
                    reader.expectName("error");
                    reader.beginObject();
                    reader.expectName("code");
                    String code = reader.nextText();
                    reader.expectName("message");
                    String message = null;
                    if (!reader.hasValue()) {
                        message = reader.nextString();
                    } else {
                        reader.skipValue();
                    }
                    reader.endObject();
                    reader.expectName("id");
                    if (!reader.hasValue()) {
                        reader.nextText();
                    }
                    reader.endObject();
                    traced = Tracer.enabled;
                    // The code must be a decimal integer, or parseInt throws
                    // NumberFormatException.
                    throw new Rpc.RpcException(Integer.valueOf(Integer.parseInt(code)), message);

                } catch (RpcIoException e) {
                	traced = Tracer.enabled;
                    throw new Rpc.RpcException("Error while parsing received error messasge.", e);
                }
            }
        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while parsing response message headers." ,e);
        }

        // The old headers are discarded even when the response carries no headers block, so the
        // table is empty after such a call.
        this.headers = new Hashtable<>();
        try {
            if(reader.hasName("headers")) {
                reader.expectName("headers");
                reader.beginObject();
                while (!reader.atEnd()) {
                	String key   = reader.nextName();
                	// Every response header value is read as a string.
                	String value = reader.nextString();
                	this.headers.put(key, value);
                }
                reader.endObject();
            }
        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while parsing response message headers." ,e);
        }
        RpcResult rpcResult = null;
        Object param;
        try {
        	traced = Tracer.enabled;
			reader.expectName("result");
			traced = Tracer.enabled;
    		rpcResult = new RpcResult();
			reader.beginObject();
			// sessionID is required, while sessionKey may be absent.
			if (reader.hasName("sessionID")) {
				traced = Tracer.enabled;
				reader.expectName("sessionID");
				param = reader.readValue(String.class);
				if (param instanceof String)
					rpcResult.sessionId = (String)param;
				else {
					traced = Tracer.enabled;
					throw new Rpc.RpcException("Received an invalid type while parsing parameter: sessionID");
				}

			}
			else {
				throw new Rpc.RpcException("Missing required response data filed: sessionID");
			}

			if (reader.hasName("sessionKey")) {
				traced = Tracer.enabled;
				reader.expectName("sessionKey");
				reader.beginArray();
				while (!reader.atArrayEnd()) {
					param = reader.readValue(Byte.class);
					if (param instanceof Byte) {
						// The list is created on the first byte only, so sessionKey stays null
						// when the key is absent or the array is empty.
						if (rpcResult.sessionKey == null)
							rpcResult.sessionKey = new ArrayList<>();
						rpcResult.sessionKey.add((Byte)param);
					} else {
						throw new Rpc.RpcException("Received an invalid type while parsing parameter: sessionKey");
					}
				}
				reader.endArray();
			traced = Tracer.enabled;
			}
			reader.endObject();
			traced = Tracer.enabled;

		} catch (Throwable e) {
			traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while parsing response data." ,e);
		}

        try {
        	traced = Tracer.enabled;
			reader.expectName("id");
			reader.nextText();
			traced = Tracer.enabled;
			reader.endResponse();
			traced = Tracer.enabled;
        } catch (RpcIoException e) {
        	traced = Tracer.enabled;
            throw new Rpc.RpcException("Error while parsing method response ending." ,e);
        }

        return rpcResult;
    }
}
