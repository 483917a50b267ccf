package o;

/**
 * The headers of a "2.0" JSON-RPC client: put before a call, read after it.
 */
public interface RpcCall {
    void put(String key, Object value);

    Object get(String key);
}
