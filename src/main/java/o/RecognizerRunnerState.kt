/*
 * Holds three floats: first and second are mutable, and third is fixed at construction.
 */
package o

public class RecognizerRunnerState(
    public var first: Float,
    public var second: Float,
    public val third: Float
)
