package common;

/** The type an OverlapState looks for in a TypeSet. */
public interface SharedElementOverlap {
}
