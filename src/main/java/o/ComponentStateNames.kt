package o

/** A component state's activity under the name the switch row's binding (o.AEInputSwitchDataBinding) reads. */
val ComponentState.enabled: Boolean
    get() = active

/** The holder's default activity under the name the switch row's binding reads. */
val ComponentStateHolder.defaultEnabled: Boolean
    get() = defaultActive
