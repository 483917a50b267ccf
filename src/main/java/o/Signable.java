package o;

/** What can be signed (HeaderTemplate joins it with JwtClaims). */
public interface Signable {
}
