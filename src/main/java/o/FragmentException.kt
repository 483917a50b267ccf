package o

import androidx.fragment.app.Fragment as PropertyOwner

/**
 * A fragment's target fragment or target request code was used.
 */
abstract class FragmentException(fragment: PropertyOwner, message: String?) : ParserBase(fragment, message)
