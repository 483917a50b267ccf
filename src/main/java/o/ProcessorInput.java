package o;

/**
 * The input a ProcessorRequest is built from.
 */
public final class ProcessorInput {
}
