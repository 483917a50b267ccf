package o;

/** An attestation a TokenBuilder gives, adds claims to and signs. */
public final class Attestation {
}
