package app;

/**
 * Has no fields, constructors or methods beyond Object's.
 */
public final class Placeholder {}
