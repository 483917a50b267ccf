package o;

/** Which way a value is rounded to a position on the scale. */
public enum Anchor {
    UP,
    DOWN
}
