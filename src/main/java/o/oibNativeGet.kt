package o

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** koin-android's Scope.androidContext() (its ModuleExt file) under the name app.ResourcesModule calls it. */
object oibNativeGet {
    @JvmStatic
    fun awB_(scope: Scope): Context = scope.androidContext()
}
