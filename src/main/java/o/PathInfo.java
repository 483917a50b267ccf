package o;

/**
 * The path a {@link PathListener} is told about; its callers read no member of it.
 */
public interface PathInfo {
}
