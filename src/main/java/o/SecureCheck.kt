/*
 * Wraps DeviceChecks.isSecure as a nullable-Boolean function object, re-evaluated on each
 * invocation.
 */
package o

internal object SecureCheck : () -> Boolean? {
    override fun invoke() = DeviceChecks.isSecure()
}
