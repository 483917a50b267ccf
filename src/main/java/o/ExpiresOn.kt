package o

/**
 * A module of definitions: each registration tells how to build one type. Built with whether its
 * instances are made at start; o.ExpiresOnProvider hands modules on.
 */
open class ExpiresOn(val createdAtStart: Boolean) {
    val registrations = LinkedHashMap<kotlin.reflect.KClass<*>, Registration<*>>()

    /** Adds the registration under its type; a second one for the same type replaces the first. */
    fun register(registration: Registration<*>) {
        registrations[registration.definition.type] = registration
    }
}
