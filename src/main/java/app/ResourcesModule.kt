package app

import android.content.Context
import o.CroatiaIdFrontRecognizerTemplate
import o.CroatiaIdFrontRecognizerTemplateResult
import o.CyprusIdFrontRecognizerResult1
import o.CyprusOldIdBackRecognizer1
import o.expiresOnNativeGet
import o.getExpiresOn
import o.oibNativeGet
import o.shouldExtractExpiresOn

// Binds the resource provider of the application as a singleton.
val resourcesModule: shouldExtractExpiresOn = shouldExtractExpiresOn(false).also { module ->
    val definition: (getExpiresOn, CyprusOldIdBackRecognizer1) -> ResourceProvider = { scope, _ ->
        val context: Context = oibNativeGet.awB_(scope)
        val application = context.applicationContext as MainApplication
        val resources = oibNativeGet.awB_(scope).resources
        AppResources(application, resources)
    }
    // Singleton binding with no qualifier and no secondary types. The definition ignores its
    // second parameter and takes the context from the scope.
    val beanDefinition = CroatiaIdFrontRecognizerTemplateResult(
        expiresOnNativeGet.write(),
        ResourceProvider::class,
        null,
        definition,
        CroatiaIdFrontRecognizerTemplate.Singleton,
        emptyList()
    )
    val instanceFactory = CyprusIdFrontRecognizerResult1(beanDefinition)
    module.IconCompatParcelizer(instanceFactory)
    // The factory is added to the module's write list only when this flag is set, beyond the
    // IconCompatParcelizer registration.
    if (module.RemoteActionCompatParcelizer) {
        module.write.add(instanceFactory)
    }
    Pair(module, instanceFactory)
}
