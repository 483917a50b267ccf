/*
 * Marker interface that combines the JwtClaims and Signable contracts and adds no members.
 */
package o;

public interface HeaderTemplate extends JwtClaims, Signable {
}
