/*
 * A controller on the given host that reports the shared default descriptor.
 */
package o

class DefaultController(
    crashed: ControllerHost
) : BaseController(crashed) {
    override fun descriptor(): Descriptor {
        return DefaultDescriptor as Descriptor
    }
}
