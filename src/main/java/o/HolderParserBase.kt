/*
 * Abstract base that passes its Fragment and optional tag straight to ParserBase.
 */
package o

import androidx.fragment.app.Fragment

abstract class HolderParserBase(
    cardholder: Fragment,
    tag: String?
) : ParserBase(cardholder, tag)
