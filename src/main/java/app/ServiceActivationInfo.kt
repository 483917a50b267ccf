package app

/**
 * The "ServiceActivationInfo" answer of getServiceActivationCode.
 */
open class ServiceActivationInfo {
    var userId: String? = null
    var serviceType: String? = null
    var activationCode: String? = null
    var additionalData: List<Any?>? = null
}
