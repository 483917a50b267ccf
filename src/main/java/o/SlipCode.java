/*
 * Subtype of FieldResult that adds no members of its own.
 */
package o;

public interface SlipCode extends FieldResult {
}
