package o

/**
 * Supplies a Postprocessor through the host's indexed dispatcher.
 * Function type: () -> Postprocessor
 */
internal class PostprocessorSupplierAlt(
    private val host: AppearanceHost
) : () -> Postprocessor {
    override fun invoke(): Postprocessor {
        // These arguments match PostprocessorSupplier, so a change to one should also go into the
        // other.
        return AppearanceHost.dispatch(
            arrayOf(host),
            2023764845,
            -2023764833,
            System.identityHashCode(host)
        ) as Postprocessor
    }
}
