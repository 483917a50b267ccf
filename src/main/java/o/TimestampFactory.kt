package o

import org.koin.core.scope.Scope as ServiceLocator
import org.koin.core.parameter.ParametersHolder as RecognizerParameters

/**
 * The pid entry resolves through this factory as well as the timestamp entry.
 */
val TimestampFactory: (ServiceLocator, RecognizerParameters) -> TimestampRecognizer = { scope, recognizer ->
    TimestampRecognizerImpl(applicationOf(scope))
}
