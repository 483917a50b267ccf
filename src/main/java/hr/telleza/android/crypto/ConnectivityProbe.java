/*
 * Contract for checking whether the endpoint described by an EndpointConfig can currently be
 * reached.
 */
package hr.telleza.android.crypto;

import internal.EndpointConfig;

public interface ConnectivityProbe {
    boolean isReachable(EndpointConfig context);
}
