package o

/**
 * Ignores both arguments and builds a new DefaultRecognizerError on each call.
 */
object ErrorLambda : (ApplicationHolder, RecognizerScope) -> RecognizerError {

    override fun invoke(
        source: ApplicationHolder,
        kodein: RecognizerScope
    ): RecognizerError = DefaultRecognizerError()
}
