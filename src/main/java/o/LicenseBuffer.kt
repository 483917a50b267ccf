/*
 * Builds this package's Koin module once and hands it out through getModule. Each of the eight
 * entries pairs a definition object with the class it provides, under the qualifier returned by
 * expiresOnNativeGet.write(). Entries of the Singleton kind use a single-instance factory, which
 * caches the first value it creates. Entries of the Factory kind build a new value on every
 * lookup.
 */
package o

import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import org.koin.core.definition.BeanDefinition as CroatiaIdFrontRecognizerTemplateResult
import org.koin.core.definition.Kind as CroatiaIdFrontRecognizerTemplate
import org.koin.core.instance.FactoryInstanceFactory as CyprusIdFrontRecognizer1
import org.koin.core.instance.SingleInstanceFactory as CyprusIdFrontRecognizerResult1
import org.koin.core.module.Module as shouldExtractExpiresOn
import org.koin.core.registry.ScopeRegistry as expiresOnNativeGet

// Each definition is indexed in the module; singletons are also queued for eager
// creation when the module is created at start.
private val module: shouldExtractExpiresOn = shouldExtractExpiresOn(false).also {
    // NativeName, ExtractFullName and ScanStarter use the Singleton kind, so each of them
    // goes through the eager-creation check below.
    val definition = NativeNameFactory
    // Every entry repeats this qualifier call, so all eight definitions share the same scope
    // qualifier.
    val scopeQualifier = expiresOnNativeGet.write()
    // A single-instance factory creates NativeName at most once and then returns the cached
    // LicenseFile to every caller.
    val singleFactory = CyprusIdFrontRecognizerResult1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier,
            NativeName::class,
            null,
            definition,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )
    )
    // it.IconCompatParcelizer adds the factory to the module, and NativeName cannot be resolved
    // without this call.
    it.IconCompatParcelizer(singleFactory)
    // Only Singleton entries go through this check; an entry is added to it.write only while the
    // RemoteActionCompatParcelizer flag is true.
    if (it.RemoteActionCompatParcelizer) {
        it.write.add(singleFactory)
    }
    Pair(it, singleFactory)
    // ExtractFullNameFactory needs a Context from the scope, so a Context must be bound before the
    // first lookup; the cached instance then keeps that Context.
    val definition2 = ExtractFullNameFactory
    val scopeQualifier2 = expiresOnNativeGet.write()
    val singleFactory2 = CyprusIdFrontRecognizerResult1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier2,
            ExtractFullName::class,
            null,
            definition2,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )
    )
    it.IconCompatParcelizer(singleFactory2)
    if (it.RemoteActionCompatParcelizer) {
        it.write.add(singleFactory2)
    }
    Pair(it, singleFactory2)
    // Registered under ScanStarter::class. BaseScanFactory returns the same object every time, so
    // caching it changes nothing about identity.
    val definition3 = BaseScanFactory
    val scopeQualifier3 = expiresOnNativeGet.write()
    val singleFactory3 = CyprusIdFrontRecognizerResult1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier3,
            ScanStarter::class,
            null,
            definition3,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )
    )
    it.IconCompatParcelizer(singleFactory3)
    if (it.RemoteActionCompatParcelizer) {
        it.write.add(singleFactory3)
    }
    Pair(it, singleFactory3)
    // From here the Factory kind is used: each lookup builds a new value, and these entries skip
    // the eager-creation check.
    val definition4 = CrashInfoFactory
    val scopeQualifier4 = expiresOnNativeGet.write()
    val factory4 = CyprusIdFrontRecognizer1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier4,
            CrashlyticsReportApplicationExitInfo.Holder::class,
            null,
            definition4,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
    )
    it.IconCompatParcelizer(factory4)
    Pair(it, factory4)
    // Resolving AEWebViewPresenter.Params requires the caller to pass a list and a
    // CloseIconEnabled, in that order, because ListPairFactory reads them by position.
    val definition5 = ListPairFactory
    val scopeQualifier5 = expiresOnNativeGet.write()
    val factory5 = CyprusIdFrontRecognizer1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier5,
            AEWebViewPresenter.Params::class,
            null,
            definition5,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
    )
    it.IconCompatParcelizer(factory5)
    Pair(it, factory5)
    val definition6 = OsCodeFactory
    val scopeQualifier6 = expiresOnNativeGet.write()
    val factory6 = CyprusIdFrontRecognizer1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier6,
            OsCode::class,
            null,
            definition6,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
    )
    it.IconCompatParcelizer(factory6)
    Pair(it, factory6)
    val definition7 = OsDataFactory
    val scopeQualifier7 = expiresOnNativeGet.write()
    val factory7 = CyprusIdFrontRecognizer1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier7,
            OsData::class,
            null,
            definition7,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
    )
    it.IconCompatParcelizer(factory7)
    Pair(it, factory7)
    // ConsumeResultFrom.Result uses the Singleton kind again, so all callers share one Result and
    // this entry also goes through the eager check.
    val definition8 = ConsumeResultFactory
    val scopeQualifier8 = expiresOnNativeGet.write()
    val singleFactory8 = CyprusIdFrontRecognizerResult1(
        CroatiaIdFrontRecognizerTemplateResult(
            scopeQualifier8,
            ConsumeResultFrom.Result::class,
            null,
            definition8,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )
    )
    it.IconCompatParcelizer(singleFactory8)
    if (it.RemoteActionCompatParcelizer) {
        it.write.add(singleFactory8)
    }
    Pair(it, singleFactory8)
}

/**
 * Returns the same module object on every call, built when the file's top-level property is
 * initialized.
 */
fun getModule(): shouldExtractExpiresOn {
    return module
}
