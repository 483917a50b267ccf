package app

import kotlin.properties.Delegates

/**
 * A token flag ("TokenFlag"): its type, the service it belongs to and its value.
 */
open class TokenFlag {
    var value: Boolean by Delegates.notNull()
    var serviceName: String? = null
    var type: String? = null
}
