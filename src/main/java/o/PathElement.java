package o;

/**
 * A step of a path; NumericString is one. Its users call no members.
 */
public interface PathElement {
}
