/*
 * Supplies a label string through its single method.
 */
package o;

public interface JurisdictionLabel {
    String getLabel();
}
