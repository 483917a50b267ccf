/*
 * An empty interface declaring no members, usable only as a type marker.
 */
package o;

public interface AccessPattern {
}
