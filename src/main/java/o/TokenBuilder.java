/*
 * Interface for building a TokenImpl and for token, alias, issuer and attestation operations keyed
 * by alias or claim name.
 */
package o;

public interface TokenBuilder<TokenImpl> {
    TokenImpl build();

    int validate(String p0);

    String getAlias();

    String getIssuer();

    void reset();

    Token createToken(String alias);

    Attestation getAttestation(String alias);

    Attestation addClaim(Attestation att, String name);

    Attestation sign(Attestation att, String name);
}
