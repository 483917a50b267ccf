package o

import androidx.fragment.app.Fragment as PropertyOwner

/**
 * Runtime exception that keeps the PropertyOwner it was raised for.
 */
abstract class ParserBase(val owner: PropertyOwner, message: String?) : RuntimeException(message)
