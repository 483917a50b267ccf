package app;

/**
 * Has no members, so implementing it adds no behaviour of its own.
 */
public interface Marker {}
