/*
 * Combines FieldSetter and ObjectBuilder into one interface with no members of its own.
 */
package o;

public interface KeyMapBase extends FieldSetter, ObjectBuilder
{
}
