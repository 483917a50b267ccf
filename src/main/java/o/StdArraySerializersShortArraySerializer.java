package o;

/**
 * A view that StdArraySerializersIntArraySerializer wraps; its users call no members.
 */
public interface StdArraySerializersShortArraySerializer {
}
