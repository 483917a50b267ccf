/*
 * Declares SSLSocket operations: validity check, configuration with host name and protocols,
 * description, plus an enabled flag.
 */
package core;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketBackRecognizer
{
    boolean isValid(SSLSocket socket);
    
    void configure(SSLSocket socket, String hostName, List<? extends ApplicationProtocol> protocols);
    
    boolean isEnabled();
    
    String describe(SSLSocket socket);
}
