package o

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Binds an Activity property to an intent extra keyed by the property's name.
 */
class IntentExtraDelegate<T> : ArgumentDelegateBase<T>(), ReadWriteProperty<Activity, T?> {

    companion object {

        /**
         * Writes an extra for a property without needing a delegate instance.
         */
        fun writeExtra(activity: Activity, property: KProperty<*>, value: Any?) {
            writeArgument(
                activity,
                property.name,
                value
            )
        }
    }

    override operator fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        return readExtra(thisRef, property)
    }

    override operator fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        writeArgument(
            thisRef,
            property.name,
            value
        )
    }

    fun readExtra(activity: Activity, property: KProperty<*>): T? {
        // An intent with no extras reads as null instead of failing.
        val bundle = activity.intent.extras
        return if (bundle == null) null else readArgument(
            bundle,
            property.name
        )
    }
}
