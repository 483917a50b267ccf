/*
 * Empty KeyMarker subtype whose type parameter must be a java.security.PublicKey type.
 */
package app;

import java.security.PublicKey;

public interface PublicKeyMarker<K extends PublicKey> extends KeyMarker {
}
