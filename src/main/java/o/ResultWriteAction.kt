/*
 * Resolves a CodeName from Koin each time it is called. It uses the component's own scope when the
 * component is a KoinScopeComponent, and the root scope otherwise.
 */
package o

import org.koin.core.component.KoinComponent as RecognizerResult
import org.koin.core.component.KoinScopeComponent as TemplateResult

class ResultWriteAction(private val result: RecognizerResult) : () -> Any? {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = if (result is TemplateResult) {
            result.scope
        } else {
            result.getKoin().scopeRegistry.rootScope
        }
        return scope.get(CodeName::class, null, null)
    }

}
