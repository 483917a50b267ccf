package o

class ResultWriteAction2(private val result: RecognizerResult) : () -> Any? {

    override fun invoke(): Any? {
        // A TemplateResult supplies its own resolver; others use the registry root.
        val recognizerResultData = if (result is TemplateResult) {
            result.resolver
        } else {
            result.template.registry.root
        }
        return recognizerResultData.lookup(NavigationStack::class, null, null)
    }

}
