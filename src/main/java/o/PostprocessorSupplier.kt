package o

/**
 * Supplies a Postprocessor through the host's indexed dispatcher.
 * Function type: () -> Postprocessor
 */
internal class PostprocessorSupplier(
    private val host: AppearanceHost
) : () -> Postprocessor {
    override fun invoke(): Postprocessor {
        // Every call dispatches again, so no instance is kept here, and a non-Postprocessor result
        // fails the cast.
        return AppearanceHost.dispatch(
            arrayOf(host),
            2023764845,
            -2023764833,
            System.identityHashCode(host)
        ) as Postprocessor
    }
}
