package o

object ExitInfoFactory : (DependencyScope, DefinitionParameters) -> ExitInfo.Source {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): ExitInfo.Source {
        // Parameters are ignored, and each call constructs a new DefaultExitInfoSource.
        return DefaultExitInfoSource() as ExitInfo.Source
    }
}
