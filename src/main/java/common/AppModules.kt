package common

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shared.SplashViewModel

/** Definitions the started screens resolve through the dependency container. */
object AppModules {
    val startModule = module {
        viewModel { SplashViewModel(androidApplication() as MainApplication) }
        factory { params -> SimpleListSelectorViewModel(params[0], params[1]) }
        factory { params -> AnimationViewModel(params[0], params[1]) }
        single { o.WalletStatusService() }
        // the presenter factory that groups building their own parts (the elevated footer) ask for
        single<adaptive.PresenterFactory> { adaptive.ElementPresenterFactory }
        single<app.BiometricAuthenticator> { object : app.BiometricAuthenticator {} }
        single<o.SettingsProvider> { o.LanguageSettings(o.LanguageStore((androidApplication() as MainApplication).preferences()), androidApplication().resources) }
        viewModel { params -> o.LanguageViewModel(params[0], params[1], params[2], get(), get()) }
    }
}
