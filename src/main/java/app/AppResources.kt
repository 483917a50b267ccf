package app

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The app's shared resources as views reach them through Koin: its fonts, by style code, and its
 * parser of the bank's colours.
 */
interface AppResources {

    fun fonts(): FontProvider

    fun colors(): common.ColorParser

    companion object {
        /** The Koin module that hands out the app's resources (the fonts are FontManager's one provider) and the markup parser's dependencies. */
        val module = module {
            single<AppResources> {
                val application = androidApplication()
                object : AppResources {
                    override fun fonts(): FontProvider = FontManager.getProvider(application)

                    override fun colors(): common.ColorParser = common.HexColorParser()
                }
            }
            single { TagHandlerDependencies(get()) }
        }
    }
}
