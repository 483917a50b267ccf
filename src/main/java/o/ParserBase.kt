package o

import androidx.fragment.app.Fragment

/**
 * Runtime exception that keeps the Fragment it was raised for.
 */
abstract class ParserBase(val owner: Fragment, message: String?) : RuntimeException(message)
