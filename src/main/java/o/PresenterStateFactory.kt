package o

import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter

object PresenterStateFactory : (DependencyScope, DefinitionParameters) -> AEWebViewPresenter.State {
    override fun invoke(
        scope: DependencyScope,
        params: DefinitionParameters
    ): AEWebViewPresenter.State {
        // Callers must pass a List at index 0 and PresenterOptions at index 1, or a cast fails.
        return AEWebViewPresenter.State(
            params.get(0, List::class) as List<*>,
            params.get(1, PresenterOptions::class) as PresenterOptions
        )
    }
}
