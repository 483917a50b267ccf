package core;

/** Base of the type handlers (core.ScalarType); its users call no member of it. */
public interface TypeHandler {
}
