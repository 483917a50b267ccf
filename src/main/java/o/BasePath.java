package o;

/**
 * A path; SuppressedPath is one. Its users call no members.
 */
public interface BasePath {
}
