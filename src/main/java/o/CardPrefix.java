package o;

/** A supertype of o.CardNumberReader; the reader declares all that it is asked for. */
public interface CardPrefix {
}
