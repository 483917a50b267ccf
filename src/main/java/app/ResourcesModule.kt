/*
 * Creates a Koin module whose definition builds an AndroidResourceProvider from the scope's
 * Android context, casting its application context to MainApplication, and registers that
 * definition through a single-instance factory; resolution fails if Koin was given no Android
 * context or if the application is of another type.
 */
package app

import android.content.Context
import org.koin.core.definition.Kind as CroatiaIdFrontRecognizerTemplate
import org.koin.core.definition.BeanDefinition as CroatiaIdFrontRecognizerTemplateResult
import org.koin.core.instance.SingleInstanceFactory as CyprusIdFrontRecognizerResult1
import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.registry.ScopeRegistry as expiresOnNativeGet
import org.koin.core.scope.Scope as getExpiresOn
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module as shouldExtractExpiresOn
import o.ResourceProvider
import o.write
import o.IconCompatParcelizer
import o.RemoteActionCompatParcelizer
import common.MainApplication

// Binds the resource provider of the application as a singleton.
val resourcesModule: shouldExtractExpiresOn = shouldExtractExpiresOn(false).also { module ->
    val definition: (getExpiresOn, CyprusOldIdBackRecognizer1) -> ResourceProvider = { scope, _ ->
        val context: Context = scope.androidContext()
        val application = context.applicationContext as MainApplication
        val resources = scope.androidContext().resources
        o.AndroidResourceProvider(application, resources)
    }
    // No qualifier and no secondary types are given, so the provider resolves only as
    // ResourceProvider; the Singleton kind with a single-instance factory builds it once and then
    // reuses it.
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
    if (module.RemoteActionCompatParcelizer) {
        module.write.add(instanceFactory)
    }
    Pair(module, instanceFactory)
}
