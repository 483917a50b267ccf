/*
 * Looks up the platform class dalvik.system.CloseGuard and its get, open and warnIfOpen methods by
 * reflection in create, then wraps them so callers never see a reflection exception. open returns
 * the object from get, which a caller later passes to warnIfOpen. Each method reports failure by
 * returning null or false instead of throwing.
 */
package app

import java.lang.reflect.Method

class CloseGuardAccessor(private val getMethod: Method?, private val openMethod: Method?, private val warnIfOpenMethod: Method?) {

    fun open(closeable: String): Any? {
        if (getMethod != null) {
            try {
                val obj: Any? = getMethod.invoke(null)
                openMethod!!.invoke(obj, closeable)
                return obj
            } catch (e: Exception) {
            }

        }
        return null
    }

    fun warnIfOpen(closeable: Any?): Boolean {
        if (closeable != null) {
            try {
                // A null method makes !! throw; the catch turns that into false.
                warnIfOpenMethod!!.invoke(closeable)
                return true
            } catch (e: Exception) {
            }

        }
        return false
    }

    companion object {

        fun create(): CloseGuardAccessor {
            var warnIfOpenMethod: Method? = null
            var openMethod: Method? = null
            try {
                val cls = Class.forName("dalvik.system.CloseGuard")
                val getMethod: Method? = cls.getMethod("get")
                openMethod = cls.getMethod("open", String::class.java)
                warnIfOpenMethod = cls.getMethod("warnIfOpen")
                return CloseGuardAccessor(getMethod, openMethod, warnIfOpenMethod)
            } catch (e: Exception) {
                // If the class or any method is missing, all three methods are null, so open
                // returns null and warnIfOpen, given that null, returns false.
                return CloseGuardAccessor(null, null, null)
            }
        }
    }
}
