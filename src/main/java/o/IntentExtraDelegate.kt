/*
 * Stores Activity properties as intent extras keyed by the property name. Writes go through
 * putIntentArgument, and reads go through readArgument on the intent's extras.
 */
package o

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntentExtraDelegate<T : Any> : ArgumentProperty<T>(), ReadWriteProperty<Activity, T> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return readValue(thisRef, property)
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        putIntentArgument(thisRef, property.name, value)
    }

    fun readValue(activity: Activity, property: KProperty<*>): T {
        // A null read throws IllegalStateException naming the property. readExtra is the nullable
        // variant, which also returns null when the intent has no extras.
        return readArgument(activity.intent.extras, property.name)
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    companion object {

        fun writeExtra(activity: Activity, property: KProperty<*>, value: Any?) {
            putIntentArgument(
                activity,
                property.name,
                value
            )
        }
    }

    fun readExtra(activity: Activity, property: KProperty<*>): T? {
        val bundle = activity.intent.extras
        return if (bundle == null) null else readArgument(
            bundle,
            property.name
        )
    }
}
