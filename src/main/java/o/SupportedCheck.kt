/*
 * Wraps DeviceChecks.isSupported as a nullable-Boolean function object, re-evaluated on each
 * invocation.
 */
package o

internal object SupportedCheck : () -> Boolean? {
    override fun invoke() = DeviceChecks.isSupported()
}
