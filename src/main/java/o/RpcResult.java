package o;

import java.util.ArrayList;

/**
 * The result of the "2.0" "setup" call: the transfer session and its key.
 */
public final class RpcResult {
    public String sessionId;
    public ArrayList<Byte> sessionKey;
}
