/*
 * Empty interface extending BaseMarker, so every implementer is also a BaseMarker.
 */
package app;

public interface KeyMarker extends BaseMarker {
}
