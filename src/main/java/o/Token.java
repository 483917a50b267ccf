package o;

/** A token that a TokenBuilder creates for an alias. */
public final class Token {
}
