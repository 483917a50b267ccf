package app

import kotlin.properties.Delegates

/**
 * The "UserDetails" answer of getUserDetails.
 */
open class UserDetails {
    var emailAddress: String? = null
    var mobilePhoneNumber: String? = null
    var additionalData: List<Any?>? = null
    var status: Int by Delegates.notNull()
}
