package o

/** An application that hands out its dependencies (o.DeviceCodeBinding passes them to the device code update). */
interface AppContext {
    fun getDependencies(): Any?
}
