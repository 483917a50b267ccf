/*
 * Holds one Koin module, not created at start, filled by RecognizerSetRegistrar.
 */
package o

import org.koin.core.module.Module

object RecognizerRegistry {

    val recognitionState: Module = Module(false).also { session ->
        RecognizerSetRegistrar(session)
    }
}
