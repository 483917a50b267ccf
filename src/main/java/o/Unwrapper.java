package o;

/** What an UnwrapperHolder carries. */
final class Unwrapper {
}
