package o

/**
 * Ignores both arguments and builds a new DetectionStatus on each call.
 */
object DetectionLambda : (ApplicationHolder, RecognizerScope) -> DetectionResult<*> {

    override fun invoke(
        source: ApplicationHolder,
        kodein: RecognizerScope
    ): DetectionResult<*> = DetectionStatus()
}
