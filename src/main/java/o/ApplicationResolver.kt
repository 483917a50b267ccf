package o

import android.app.Application
import org.koin.core.scope.Scope

/** The application that Koin holds for a scope. */
object ApplicationResolver {
    fun resolveApplication(scope: Scope): Application = scope.androidApplication
}
