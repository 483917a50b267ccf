@file:JvmName("ScopeResolution")

package o

import android.content.ComponentCallbacks
import app.ScopeResolver
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** The Koin scope of a component (its own scope, else the root scope), as app.ScopeResolver finds it. */
fun ComponentCallbacks.resolveScope(): Scope = ScopeResolver.resolveScope(this)

/**
 * Resolves an instance of [clazz] from this scope; [parameters], when given, yields the
 * definition's parameters.
 */
fun <T> Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: Function0<Any?>?): T =
    get(clazz, qualifier, parameters?.let { supplier -> { supplier.invoke() as ParametersHolder } })
