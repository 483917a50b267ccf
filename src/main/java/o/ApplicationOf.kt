package o

import android.app.Application
import org.koin.core.scope.Scope

/** The application that Koin holds for a scope. */
fun applicationOf(scope: Scope): Application = scope.androidApplication
