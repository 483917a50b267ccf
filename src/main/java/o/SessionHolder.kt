@file:JvmName("SessionHolder")

package o

/**
 * Built unforced, so the factory is indexed but never added to forcedFactories.
 */
val session: SessionBuilder = SessionBuilder(force = false).also(SessionInitializer)
