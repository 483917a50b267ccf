package o;

/** A token's claims (HeaderTemplate joins it with Signable). */
public interface JwtClaims {
}
