package common

import org.koin.dsl.module

/**
 * The app's component as presenters reach it through ComponentHolder: the services it hands out.
 */
class BankComponent(private val imageLoader: ImageLoader) : AppComponent {

    override fun imageLoader(): ImageLoader = imageLoader

    companion object {
        /** The Koin module that holds the app's one component and its image loader. */
        val module = module {
            single<ImageLoader> { BankImageLoader() }
            single<AppComponent> { BankComponent(get()) }
        }
    }
}
