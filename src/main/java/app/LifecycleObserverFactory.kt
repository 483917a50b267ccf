/*
 * Turns an arbitrary object into a LifecycleEventListener. Objects that already implement the
 * listener interfaces are returned or wrapped directly. Any other class is classified by
 * adapterKind as either generated, when adapter classes can be found by name, or reflective, when
 * it falls back to annotated methods. The result is memoized per class in typeCounts. Every class
 * classified as generated also gets an entry in constructorCache, and eventListenerFor and the
 * superclass/interface merging rely on that entry with the !! operator.
 */
package app

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object LifecycleObserverFactory {
    /**
     * Adapter constructors per class: one for the class's own generated adapter, or the merged
     * list inherited from its listener superclass and interfaces.
     */
    private val constructorCache: MutableMap<Class<*>, List<Constructor<out GeneratedListenerAdapter>>> = HashMap()

    /**
     * Despite the name, this stores the memoized call type per class (CALL_TYPE_REFLECTIVE or
     * CALL_TYPE_GENERATED), not a count.
     */
    private val typeCounts: MutableMap<Class<*>, Int> = HashMap()

    /**
     * Checks in this order: memo, missing canonical name (forces reflective), own generated
     * adapter, annotated methods (forces reflective), then listener ancestors. Any reflective
     * ancestor makes the class reflective. Otherwise the ancestors' constructors are concatenated.
     * For example, if C extends B (generated, one constructor) and implements I (generated), C
     * gets the list [B's, I's] and is generated. A class with no annotated methods and no listener
     * ancestors stays reflective.
     */
    private fun adapterKind(klass: Class<*>): Int {
        val callType = typeCounts[klass]
        if (callType != null) {
            return callType
        }
        var type: Int
        if (klass.canonicalName != null) {
            val constructor = findGeneratedConstructor(klass)
            if (constructor != null) {
                type = CALL_TYPE_GENERATED
                constructorCache[klass] = listOf(constructor)
            } else {
                type = CALL_TYPE_REFLECTIVE
                val methodsCache = LifecycleMethodsCache.instance
                val hasLifecycleMethods = methodsCache.hasAnnotatedMethods[klass]
                // Null means the class has not been scanned yet. The first annotated method found
                // builds the method info and ends the scan. If none is found, false is recorded so
                // later calls skip the scan.
                if (hasLifecycleMethods == null) {
                    val methods = LifecycleMethodsCache.declaredMethods(klass)
                    for (m in methods) {
                        val annotation = m.getAnnotation(HandlesLifecycleEvent::class.java)
                        if (annotation != null) {
                            methodsCache.buildInfo(klass, methods)
                            typeCounts[klass] = CALL_TYPE_REFLECTIVE
                            return CALL_TYPE_REFLECTIVE
                        }
                    }
                    methodsCache.hasAnnotatedMethods[klass] = false
                } else if (hasLifecycleMethods) {
                    typeCounts[klass] = CALL_TYPE_REFLECTIVE
                    return CALL_TYPE_REFLECTIVE
                }
                val superclass = klass.superclass
                var adapterConstructors: MutableList<Constructor<out GeneratedListenerAdapter>>? = null
                if (superclass != null && LifecycleListener::class.java.isAssignableFrom(superclass)) {
                    // The recursive call classifies the superclass first, which guarantees it a
                    // constructorCache entry when it is generated, so the !! below holds.
                    if (adapterKind(superclass) == CALL_TYPE_REFLECTIVE) {
                        typeCounts[klass] = CALL_TYPE_REFLECTIVE
                        return CALL_TYPE_REFLECTIVE
                    }
                    // Copies the superclass list so that adding interface constructors does not
                    // change the superclass's cached entry.
                    adapterConstructors = ArrayList(constructorCache[superclass]!!)
                }
                for (intrface in klass.interfaces) {
                    if (LifecycleListener::class.java.isAssignableFrom(intrface)) {
                        if (adapterKind(intrface) == CALL_TYPE_REFLECTIVE) {
                            typeCounts[klass] = CALL_TYPE_REFLECTIVE
                            return CALL_TYPE_REFLECTIVE
                        }
                        if (adapterConstructors == null) {
                            adapterConstructors = ArrayList()
                        }
                        adapterConstructors.addAll(constructorCache[intrface]!!)
                    }
                }
                if (adapterConstructors != null) {
                    constructorCache[klass] = adapterConstructors
                    type = CALL_TYPE_GENERATED
                }
            }
        } else {
            type = CALL_TYPE_REFLECTIVE
        }
        typeCounts[klass] = type
        return type
    }

    // Looks for a generated "<Outer_Inner>_LifecycleAdapter" class in the observer's package.
    private fun findGeneratedConstructor(klass: Class<*>): Constructor<out GeneratedListenerAdapter>? {
        // Derives the adapter name from the canonical name minus the package. For example,
        // com.x.Outer.Inner becomes Outer.Inner, then com.x.Outer_Inner_LifecycleAdapter. A
        // missing class returns null so the caller falls back. A class present without a
        // constructor taking the observer type throws a RuntimeException.
        try {
            val aPackage = klass.`package`?.name ?: ""
            var fullPackage = klass.canonicalName
            val name = fullPackage
            fullPackage = if (aPackage.isEmpty()) name else name.substring(aPackage.length + 1)
            val adapterName = fullPackage.replace(".", "_") + "_LifecycleAdapter"
            @Suppress("UNCHECKED_CAST")
            val aClass = Class.forName(
                if (aPackage.isEmpty()) adapterName else "$aPackage.$adapterName"
            ) as Class<out GeneratedListenerAdapter>
            val constructor = aClass.getDeclaredConstructor(klass)
            // Makes the constructor callable even when it is not public.
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            return constructor
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    private fun createGeneratedAdapter(
        constructor: Constructor<out GeneratedListenerAdapter>,
        `object`: Any?
    ): GeneratedListenerAdapter {
        // All three reflective failures are rethrown unchecked, wrapping the original exception.
        return try {
            constructor.newInstance(`object`)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun eventListenerFor(`object`: Any): LifecycleEventListener {
        val isReceiver: Boolean = `object` is LifecycleEventListener
        val isProvider: Boolean = `object` is DefaultLifecycleListener
        if (isReceiver && isProvider) {
            return androidx.lifecycle.DefaultLifecycleObserverAdapter(
                `object` as DefaultLifecycleListener,
                `object` as LifecycleEventListener
            )
        }
        if (isProvider) {
            return androidx.lifecycle.DefaultLifecycleObserverAdapter(`object` as DefaultLifecycleListener, null)
        }
        if (isReceiver) {
            return `object` as LifecycleEventListener
        }
        val klass: Class<*> = `object`.javaClass
        val type = adapterKind(klass)
        return if (type == CALL_TYPE_GENERATED) {
            val constructors: List<Constructor<out GeneratedListenerAdapter>> = constructorCache[klass]!!
            // One constructor gives a single-adapter observer. Otherwise one adapter is created
            // per constructor, in list order (superclass first, then interfaces), and all are
            // combined.
            if (constructors.size == 1) {
                val adapter = createGeneratedAdapter(constructors[0], `object`)
                androidx.lifecycle.SingleGeneratedAdapterObserver(adapter)
            } else {
                val adapters: Array<GeneratedListenerAdapter> = Array(constructors.size) { i ->
                    createGeneratedAdapter(constructors[i], `object`)
                }
                androidx.lifecycle.CompositeGeneratedAdaptersObserver(adapters)
            }
        } else {
            androidx.lifecycle.ReflectiveGenericLifecycleObserver(`object`)
        }
    }

    private const val CALL_TYPE_GENERATED = 2

    private const val CALL_TYPE_REFLECTIVE = 1
}
