package o

import androidx.fragment.app.Fragment as ActivityHolder

/**
 * Adds nothing of its own. cardholder and a possibly null tag go unchanged to ParserBase.
 */
abstract class HolderParserBase(
    cardholder: ActivityHolder,
    tag: String?
) : ParserBase(cardholder, tag)
