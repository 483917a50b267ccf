package o;

/**
 * The parameters a ComponentHost is given before it starts.
 */
final class HostParameters {
}
