/*
 * An empty final class with no members, state or behavior.
 */
package app;

public final class IdMarker {}
