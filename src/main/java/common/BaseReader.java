package common;

/** Base of common.LegacyRegistry.Reader; its users call no members. */
public interface BaseReader {
}
