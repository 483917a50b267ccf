package o

import org.koin.core.module.Module as RecognitionSession

object RecognizerRegistry {

    /**
     * Built once on first access. The registrar adds all definitions before the value is
     * published.
     */
    val recognitionState: RecognitionSession = RecognitionSession(false).also { session ->
        RecognizerSetRegistrar(session)
    }
}
