/*
 * Implements serializedValueFor with no fields or methods of its own.
 */
package o;

public final class LinkedNode$1 implements serializedValueFor
{
}
