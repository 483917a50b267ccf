/*
 * Passes a Boolean to a static write method that is found by reflection. The call also carries the
 * key, the map, the presenter, both sub-templates of a CompositeTemplate and the enabled value.
 * The Method is looked up once, stored in ClassResolver.methodCache and reused on later calls.
 */
package o

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class FlagWriteAction(private val key: Any,
                      private val map: Map<RevealInfo, Boolean>,
                      private val presenter: AEInteractiveValueAbstractPresenter<*>,
                      private val template: ReferenceTemplate,
                      private val enabled: CloseIconEnabled
) : (Boolean) -> Unit {

    override fun invoke(o1: Boolean) = applyFlag(o1)

    fun applyFlag(z: Boolean) {
        // These casts assume the presenter is also a RevealInfo and the template is a
        // CompositeTemplate; if not, a ClassCastException is thrown before any reflection runs.
        val info = presenter as RevealInfo
        val primaryTemplate = (template as CompositeTemplate).primaryTemplate
        val secondaryTemplate = (template as CompositeTemplate).secondaryTemplate
        try {
            // The argument order must match the parameter list given to getMethod: key, flag, map,
            // info, primary template, secondary template, enabled.
            val args = arrayOfNulls<Any>(7)
            args[6] = enabled
            args[5] = secondaryTemplate
            args[4] = primaryTemplate
            args[3] = info
            args[2] = map
            args[1] = z
            args[0] = key
            // The target method is resolved reflectively once and then cached
            var cached = ClassResolver.methodCache[-1349378363]
            // On a cache miss, ClassResolver.resolveClass supplies both the declaring class and
            // the type of the key parameter before getMethod looks up write.
            if (cached == null) {
                cached = (ClassResolver.resolveClass(
                    TextUtils.indexOf("", "", 0, 0) + 7222,
                    View.resolveSizeAndState(0, 0, 0) + 14,
                    (ViewConfiguration.getTapTimeout() shr 16).toChar()
                ) as Class<*>).getMethod(
                    "write",
                    ClassResolver.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 7222,
                        14 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    ) as Class<*>,
                    Boolean::class.javaPrimitiveType,
                    Map::class.java,
                    RevealInfo::class.java,
                    ReferenceTemplate::class.java,
                    ReferenceTemplate::class.java,
                    CloseIconEnabled::class.java
                )
                ClassResolver.methodCache.put(-1349378363, cached)
            }
            (cached as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException, so
            // its cause is rethrown to expose the method's own exception; any other error is
            // rethrown as is.
            throw e.cause ?: e
        }
    }

}
