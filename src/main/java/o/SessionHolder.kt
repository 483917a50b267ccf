/*
 * Exposes a Koin module, created with createdAtStart off, that SessionInitializer fills with its
 * definitions.
 */
@file:JvmName("SessionHolder")

package o

import org.koin.core.module.Module as SessionBuilder

val session: SessionBuilder = SessionBuilder(false).also(SessionInitializer)
