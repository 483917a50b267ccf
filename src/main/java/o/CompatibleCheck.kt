/*
 * Wraps DeviceChecks.isCompatible as a nullable-Boolean function object, re-evaluated on each
 * invocation.
 */
package o

internal object CompatibleCheck : () -> Boolean? {
    override fun invoke() = DeviceChecks.isCompatible()
}
