package o

/** A controller run by its host; each kind tells what it is by its descriptor. */
abstract class BaseController(val host: ControllerHost) {
    abstract fun descriptor(): Descriptor
}
