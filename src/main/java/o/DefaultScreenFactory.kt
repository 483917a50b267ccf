package o

import adaptive.ElementPresenterFactory
import android.content.Context
import core.AEScreenData
import core.AEScreenFragment as ScreenController
import core.AEScreenHost as ScreenHost
import o.AccountParserScreen as ScreenModel

/** Shows any screen model in [Screen]: its elements presented by the app's presenter factory. */
object DefaultScreenFactory : ScreenFactory {

    override fun createScreen(parser: ScreenModel, item: ScreenHost, service: Context): ScreenController<*, *> =
        Screen().also { it.screen = parser }

    override fun removeType(cause: String): Boolean =
        ScreenFactory.registeredTypes().remove(cause)

    /** A screen model's elements, presented by the app's presenter factory. */
    class Screen : ScreenController<ScreenModel, AEScreenData<ScreenModel>>() {
        override fun getFactories() = ElementFactories(ElementPresenterFactory)
    }
}
