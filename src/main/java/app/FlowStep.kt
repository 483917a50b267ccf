package app

/**
 * One step of a permission flow: the Android permission it asks for, and what runs once it is
 * granted (writeTo) or refused (freeze).
 */
abstract class FlowStep(val permission: String?, val extra: Any?) {

    abstract fun writeTo(id: ActionHandler)

    abstract fun freeze(id: ActionHandler)
}
