package common;

/** Base of common.LegacyRegistry.Writer; its users call no members. */
public interface BaseWriter {
}
