package core;

/** Key bytes kept apart from other data (ValueTransformer's result). */
public final class ProtectedBytes {
}
