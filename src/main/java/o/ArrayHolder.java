/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package o;

public final class ArrayHolder
{
}
