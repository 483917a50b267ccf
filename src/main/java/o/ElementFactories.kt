package o

import adaptive.PresenterFactory
import common.ColorParser
import common.HexColorParser

/**
 * The factories an element host hands to its presenters.
 */
class ElementFactories(private val presenterFactory: PresenterFactory) {

    fun getPresenterFactory(): PresenterFactory = presenterFactory

    fun getColorParser(): ColorParser = HexColorParser()
}
