package o

object NoOpLambda : (ApplicationHolder, RecognizerScope) -> ChipStrokeWidth {

    /**
     * Returns the shared DefaultChipStrokeWidth object instead of a new instance.
     */
    override fun invoke(
        from: ApplicationHolder,
        into: RecognizerScope
    ): ChipStrokeWidth = DefaultChipStrokeWidth
}
