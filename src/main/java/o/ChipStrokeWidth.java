/*
 * Marker interface that adds no members to the MinEms contract.
 */
package o;

public interface ChipStrokeWidth extends MinEms {
}
