/*
 * Marker interface that only extends Layoutable and adds no members.
 */
package o;

public interface LayoutSuppressible extends Layoutable {
}
