/*
 * Marker interface that extends StdArraySerializersShortArraySerializer and adds no members.
 */
package o;

public interface StdArraySerializersLongArraySerializer extends StdArraySerializersShortArraySerializer
{
}
