/*
 * Passes ParserBase a message naming the reused fragment and its previous ID.
 */
package o

import androidx.fragment.app.Fragment

class TreeCodec(
    parser: Fragment,
    private val previousId: String
) : ParserBase(parser, "Attempting to reuse fragment $parser with previous ID $previousId")
