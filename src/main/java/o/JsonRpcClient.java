/*
 * Sends one JSON-RPC 2.0 "setup" request over a ConnectionSource and turns the reply into an
 * RpcResult holding a session ID and an optional session key. invoke first writes the whole
 * request through a JsonWriter on the transport's output stream and closes it. Only then does it
 * open the input stream and read the response through a JsonReader. The headers table is shared
 * between put, get and invoke: its entries go out with the request, and invoke then replaces it
 * with the headers parsed from the response. Each request carries an id taken from a synchronized
 * counter that starts at zero.
 */
package o;

import app.ConnectionSource;
import app.TransportException;
import hr.telleza.android.crypto.DebugFlags;
import hr.telleza.android.crypto.JsonReader;
import hr.telleza.android.crypto.JsonWriter;
import java.util.ArrayList;
import java.util.Hashtable;

public final class JsonRpcClient implements RpcCall{
    private ConnectionSource transport;
    /**
     * Starts empty; after a successful or server-error-free invoke it holds only the response
     * headers, each stored as a String value.
     */
    private Hashtable<String, Object> headers;

    @Override
    public final void put(String key, Object value) {
        // Hashtable rejects null keys and null values, so a null argument here throws
        // NullPointerException instead of adding an entry.
        headers.put(key, value);
    }

    @Override
    public final Object get(String key) {
        return headers.get(key);
    }

    /**
     * Reader and writer are instance fields that each invoke call overwrites, so they describe
     * only the most recent call on this instance.
     */
    private JsonReader reader;

    private JsonWriter writer;

    public JsonRpcClient(ConnectionSource transport) {
        // Starting at 0 makes the first request's id 0.
        nextId               = new Long(0);
        headers              = new Hashtable<>();
        this.transport       = transport;
    }

    private Long nextId;


    /**
     * Returns the value from before the increment: the first call returns 0 and leaves the counter
     * at 1, the second returns 1, and so on; the lock on this keeps two callers from getting the
     * same id.
     */
    private Long nextId() {
    	synchronized(this) {
    		nextId = nextId + 1;
    		return nextId - 1;
    	}
    }

    /**
     * Every failure is reported as Rpc.RpcException with a short stage message, and the cause is
     * attached when one exists; a JSON-RPC error reply becomes an RpcException carrying the
     * server's code and message.
     */
    public final RpcResult invoke(String userKey, ArrayList<Byte> initData) throws Rpc.RpcException {
        boolean traced = DebugFlags.verbose;

        try {
        	traced = DebugFlags.verbose;
        	writer = new JsonWriter(null, transport.openOutputStream());

        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
        	throw new Rpc.RpcException("Error while obtaining request stream.", e);
        }

        try {
        	traced = DebugFlags.verbose;
            writer.beginObject();
	    	writer.writeName("jsonrpc");
            writer.writeString("2.0");
            traced = DebugFlags.verbose;

        } catch(TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while serializing bethod beginning.", e);
        }

        // With no headers set, the "headers" key is left out of the request entirely instead of
        // being sent as an empty object.
        if (headers != null && headers.size() != 0) {
        	traced = DebugFlags.verbose;
            try {
    	    	writer.writeName("headers");
                writer.beginObject();


            } catch(TransportException e) {
            	boolean traced2 = DebugFlags.verbose;
                throw new Rpc.RpcException("Error while serializing headers block.", e);
            }

            // Entries are written in Hashtable iteration order, which need not match the order
            // they were put in.
            for (java.util.Map.Entry<String, Object> pair : headers.entrySet()) {
                String key   = pair.getKey();
                Object value = pair.getValue();
                traced = DebugFlags.verbose;

                if (key != null) {
                	 try {
                         writer.writeName(key);
                         writer.writeValue(value);

                     } catch (TransportException e) {
                    	 boolean traced2 = DebugFlags.verbose;
                         throw new Rpc.RpcException("Error while serializing header.", e);
                     }
                } else {
                	throw new Rpc.RpcException("Header with null key found.");
                }

            }

            try {
                writer.endObject();

            } catch(TransportException e) {
            	boolean traced2 = DebugFlags.verbose;
                throw new Rpc.RpcException("Error while serializing headers end block.", e);
            }
        }

        // Together the writes produce
        // {"jsonrpc":"2.0","headers":{...},"method":"setup","params":{"userKey":...,"initData":[...]},"id":N},
        // with headers present only when set.
        try {
            writer.writeName("method");
            writer.writeString("setup");

            writer.writeName("params");
		} catch(TransportException e) {
			traced = DebugFlags.verbose;
			throw new Rpc.RpcException("Error while writing params key.", e);

		}

        try {
			writer.beginObject();
		} catch (TransportException e) {
			traced = DebugFlags.verbose;
			throw new Rpc.RpcException("Error while writing param object beginning.", e);

		}
        try {
        	traced = DebugFlags.verbose;
			writer.writeName("userKey");
			writer.writeValue(userKey);
		} catch (TransportException e) {
			traced = DebugFlags.verbose;
			throw new Rpc.RpcException("Error while preparing request message.", e);
		}try {
			traced = DebugFlags.verbose;
			writer.writeName("initData");
			writer.writeValue(initData);
		} catch (TransportException e) {
			traced = DebugFlags.verbose;
			throw new Rpc.RpcException("Error while preparing request message.", e);
		}


        try {
        	writer.endObject();
		} catch (TransportException e) {
			traced = DebugFlags.verbose;
			throw new Rpc.RpcException("Error while writing param object ending.", e);

		}


        try {

            // The id is written as a literal so it appears as a bare JSON number, for example 0
            // rather than "0".
            Long id = nextId();
            traced = DebugFlags.verbose;
            writer.writeName("id");
            if (id != null) {
                writer.writeLiteral(id.toString());
            }

            writer.endObject();
            traced = DebugFlags.verbose;
            JsonWriter tmp = writer;
            traced = DebugFlags.verbose;
			// The request stream is closed before transport.openInputStream is called, so the whole
			// request has been written before any reading starts.
			tmp.close();
            traced = DebugFlags.verbose;

        } catch(TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while serializing method ending.", e);
        }

        try {

            reader = new JsonReader(null, transport.openInputStream());
        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while obtaining response stream.", e);
        }

        try {
        	traced = DebugFlags.verbose;
            // The response must open with a "jsonrpc" key whose string value is exactly "2.0"; any
            // other value is turned into a TransportException and then wrapped as a parse failure.
            reader.beginObject();
            reader.readMatchingKey("jsonrpc");
            if(!reader.readStringValue().equals("2.0")) {
            	traced = DebugFlags.verbose;
                throw new TransportException("Unexpected JSON key value read.");
            }
            traced = DebugFlags.verbose;
        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while parsing method response begining.",e);
        }

        try {
            // When the first key after "jsonrpc" is "error", the error object and trailing id are
            // consumed, the reader is closed, and the call ends by throwing; a JSON null message
            // gives a null message in the exception.
            if(reader.peekKeyMatches("error")) {
            	traced = DebugFlags.verbose;
                try {
                    reader.readMatchingKey("error");
                    reader.beginObject();
                    reader.readMatchingKey("code");
                    String code = reader.readNumberValue();
                    reader.readMatchingKey("message");
                    String message = null;
                    if (!reader.readNullBoolean()) {
                        message = reader.readStringValue();
                    } else {
                        reader.readNullValue();
                    }
                    reader.skipObject();
                    reader.readMatchingKey("id");
                    if (!reader.readNullBoolean()) {
                        reader.readNumberValue();
                    }
                    reader.skipObject();
                    reader.close();
                    traced = DebugFlags.verbose;
                    // The code is read as number text and converted with Integer.parseInt, so
                    // "-32601" becomes the Integer -32601.
                    throw new Rpc.RpcException(Integer.valueOf(Integer.parseInt(code)), message);

                } catch (TransportException e) {
                	traced = DebugFlags.verbose;
                    throw new Rpc.RpcException("Error while parsing received error messasge.", e);
                }
            }
        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while parsing response message headers." ,e);
        }

        // The request headers are dropped here before parsing, so a response without a "headers"
        // block leaves the table empty.
        this.headers = new Hashtable<>();
        try {
            if(reader.peekKeyMatches("headers")) {
                reader.readMatchingKey("headers");
                reader.beginObject();
                while (!reader.isObjectEnd()) {
                	String key   = reader.readKeyName();
                	// Each header value is read as a string and stored as-is under its key.
                	String value = reader.readStringValue();
                	this.headers.put(key, value);
                }
                reader.skipObject();
            }
        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while parsing response message headers." ,e);
        }
        RpcResult rpcResult = null;
        Object param;
        try {
        	traced = DebugFlags.verbose;
			// "result" is required, and inside it "sessionID" must be present and parse as a
			// String, or the call fails.
			reader.readMatchingKey("result");
			traced = DebugFlags.verbose;
    		rpcResult = new RpcResult();
			reader.beginObject();
			if (reader.peekKeyMatches("sessionID")) {
				traced = DebugFlags.verbose;
				reader.readMatchingKey("sessionID");
				param = reader.readValue(String.class);
				if (param instanceof String)
					rpcResult.sessionId = (String)param;
				else {
					traced = DebugFlags.verbose;
					throw new Rpc.RpcException("Received an invalid type while parsing parameter: sessionID");
				}

			}
			else {
				throw new Rpc.RpcException("Missing required response data filed: sessionID");
			}

			// "sessionKey" is optional: if the key is missing, or the array is empty such as [],
			// sessionKey stays null, because the list is only created when the first byte arrives.
			if (reader.peekKeyMatches("sessionKey")) {
				traced = DebugFlags.verbose;
				reader.readMatchingKey("sessionKey");
				reader.beginArray();
				while (!reader.isArrayEnd()) {
					param = reader.readValue(Byte.class);
					if (param instanceof Byte) {
						if (rpcResult.sessionKey == null)
							rpcResult.sessionKey = new ArrayList<>();
						rpcResult.sessionKey.add((Byte)param);
					} else {
						throw new Rpc.RpcException("Received an invalid type while parsing parameter: sessionKey");
					}
				}
				reader.readArrayEnd();
			traced = DebugFlags.verbose;
			}
			reader.skipObject();
			traced = DebugFlags.verbose;

		} catch (Throwable e) {
			traced = DebugFlags.verbose;
            // Any failure in the result block, including the RpcExceptions thrown just above, is
            // rewrapped here with this message.
            throw new Rpc.RpcException("Error while parsing response data." ,e);
		}

        try {
        	traced = DebugFlags.verbose;
			// The trailing id is read only to get past it; its value is not compared with the id
			// that was sent.
			reader.readMatchingKey("id");
			reader.readNumberValue();
			traced = DebugFlags.verbose;
			reader.close();
			traced = DebugFlags.verbose;
        } catch (TransportException e) {
        	traced = DebugFlags.verbose;
            throw new Rpc.RpcException("Error while parsing method response ending." ,e);
        }

        return rpcResult;
    }
}
