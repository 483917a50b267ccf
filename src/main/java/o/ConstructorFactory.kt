/*
 * Builds a new ComponentFactory on each call by invoking the no-argument constructor of a class
 * loaded through ReflectionCache. The Constructor is cached under a fixed key, so the class lookup
 * and getDeclaredConstructor run only on a miss.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.widget.ExpandableListView
import java.lang.reflect.Constructor

/**
 * Component factory that creates a new instance via reflection,
 * caching the resolved constructor.
 * Function type: () -> ComponentFactory
 */
internal object ConstructorFactory : () -> ComponentFactory {
    override fun invoke(): ComponentFactory {
        try {
            var constructor: Any? = ReflectionCache.cache.get(386239614)
            if (constructor == null) {
                val classId = 5837 - TextUtils.lastIndexOf("", '0', 0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The second argument is 37 minus the sign of elapsedRealtimeNanos, so it is 36
                // for any positive reading.
                constructor = (ReflectionCache.loadClass(
                    classId,
                    37 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                ) as Class<*>).getDeclaredConstructor()
                ReflectionCache.cache.put(386239614, constructor)
            }
            // Each call returns a fresh instance, and none is cached.
            return (constructor as Constructor<*>).newInstance() as ComponentFactory
        } catch (e: Throwable) {
            // Unwrap reflective wrappers so the original failure surfaces
            throw e.cause ?: e
        }
    }
}
