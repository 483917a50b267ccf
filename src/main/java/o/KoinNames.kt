@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

// Koin's members under the names the tree's inlined Koin modules (o.LicenseBuffer, o.ListPairFactory) call them.

/** ScopeRegistry.rootScopeQualifier. */
fun ScopeRegistry.Companion.write(): Qualifier = rootScopeQualifier

/** Module.indexPrimaryType: the definition is found under its primary type. */
@OptIn(KoinInternalApi::class)
fun Module.IconCompatParcelizer(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Whether the module's singletons are created at start. */
val Module.RemoteActionCompatParcelizer: Boolean
    get() = _createdAtStart

/** The singletons the module creates at start. */
@OptIn(KoinInternalApi::class)
val Module.write: MutableSet<SingleInstanceFactory<*>>
    get() = eagerInstances

/** ParametersHolder.elementAt: the parameter at index i, checked against clazz. */
fun ParametersHolder.write(i: Int, clazz: KClass<*>): Any? = elementAt<Any?>(i, clazz)

/** Module.indexPrimaryType under the name o.ReportModule calls it. */
@OptIn(KoinInternalApi::class)
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** ParametersHolder.elementAt, typed, under the name o.ReportModule calls it. */
fun <T> ParametersHolder.get(i: Int, clazz: KClass<*>): T = elementAt(i, clazz)

/** The root scope's qualifier (ScopeRegistry.rootScopeQualifier), which ExpiresOnNative names. */
fun ExpiresOnNative.Companion.qualifier(): Qualifier = ScopeRegistry.rootScopeQualifier
