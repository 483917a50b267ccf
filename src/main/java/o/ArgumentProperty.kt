package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Abstract class defining property to be written into [android.os.Bundle].
 *
 * Can be used to retrieve property value.
 *
 * @param <T> The type of this property
 */
abstract class ArgumentProperty<T> {
    /**
     * Cached value; null means "not read yet", so a missing or null argument is looked up again on
     * every call.
     */
    private var argVal: T? = null

    /**
     * Reads argument from the provided bundle if `argVal` is `null`.
     *
     * @param bundle Arguments to read property from
     * @return Value of the property
     */
    @Suppress("UNCHECKED_CAST")
    protected fun readArgument(bundle: Bundle?, name: String): T? {
        // Once a non-null value is cached, later bundles are ignored even if they hold a different
        // value.
        if (argVal == null) {
            // Throws IllegalStateException only when nothing is cached and no bundle was given.
            check(bundle != null) { "Cannot read property $name if no arguments have been set" }
            // The cast is unchecked, so a value of the wrong type fails with ClassCastException
            // where the caller uses it, not here.
            argVal = bundle.get(name) as T?
        }

        return argVal
    }

    companion object {
        /**
         * Places provided property into an instance of [Intent] for particular [Activity].
         *
         * @param activity Activity to place intent into
         * @param name     Name of the property
         */
        @Suppress("IMPLICIT_CAST_TO_ANY")
        @JvmStatic
        protected fun putIntentArgument(activity: Activity, name: String, obj: Any?) {
            // A null value is skipped, leaving any earlier extra under this name in place.
            if (obj == null) {
                return
            }

            // Gives the activity an intent when it has none, so the extras below are not lost.
            if (activity.intent == null) {
                activity.intent = Intent()
            }

            activity.intent.apply {
                // Branch order matters: String precedes CharSequence and Bundle precedes
                // Parcelable, so the most specific putExtra is chosen. Serializable comes last as
                // the fallback.
                when (obj) {
                    is String -> putExtra(name, obj)
                    is Int -> putExtra(name, obj)
                    is Short -> putExtra(name, obj)
                    is Long -> putExtra(name, obj)
                    is Byte -> putExtra(name, obj)
                    is ByteArray -> putExtra(name, obj)
                    is Char -> putExtra(name, obj)
                    is CharArray -> putExtra(name, obj)
                    is CharSequence -> putExtra(name, obj)
                    is Float -> putExtra(name, obj)
                    is Bundle -> putExtra(name, obj)
                    is Parcelable -> putExtra(name, obj)
                    is Serializable -> putExtra(name, obj)
                    else -> error("Type ${obj.javaClass.canonicalName} of property $name is not supported")
                }
            }
        }

        /**
         * Places provided property into the arguments bundle.
         *
         * @param arguments Bundle to place property into
         * @param name      Name of the property
         */
        @Suppress("IMPLICIT_CAST_TO_ANY")
        @JvmStatic
        protected fun putBundleArg(arguments: Bundle?, name: String, obj: Any?) {
            if (obj == null) {
                return
            }

            // Same ordering as above. With null arguments every branch does nothing, but an
            // unsupported type still throws.
            when (obj) {
                is String -> arguments?.putString(name, obj)
                is Int -> arguments?.putInt(name, obj)
                is Short -> arguments?.putShort(name, obj)
                is Long -> arguments?.putLong(name, obj)
                is Byte -> arguments?.putByte(name, obj)
                is ByteArray -> arguments?.putByteArray(name, obj)
                is Char -> arguments?.putChar(name, obj)
                is CharArray -> arguments?.putCharArray(name, obj)
                is CharSequence -> arguments?.putCharSequence(name, obj)
                is Float -> arguments?.putFloat(name, obj)
                is Bundle -> arguments?.putBundle(name, obj)
                is Parcelable -> arguments?.putParcelable(name, obj)
                is Serializable -> arguments?.putSerializable(name, obj)
                else -> error("Type ${obj.javaClass.canonicalName} of property $name is not supported")
            }
        }
    }
}
