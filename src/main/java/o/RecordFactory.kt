package o

object RecordFactory : (DependencyScope, DefinitionParameters) -> RecordSource {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): RecordSource {
        // Parameters are ignored, and each call constructs a new DefaultRecordSource.
        return DefaultRecordSource() as RecordSource
    }
}
