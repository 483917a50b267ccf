package common

import android.os.Bundle
import androidx.fragment.app.Fragment as ActivityHolder
import o.ArgumentProperty as ArgumentDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads and writes a non-null value in the holder's arguments, keyed by the property name, so
 * renaming the property changes the key.
 */
class RequiredArgumentDelegate<T : Any> : ArgumentDelegate<T>(), ReadWriteProperty<ActivityHolder, T> {
	override fun getValue(thisRef: ActivityHolder, property: KProperty<*>): T =
		readValue(thisRef, property)

	override fun setValue(thisRef: ActivityHolder, property: KProperty<*>, value: T) {
		writeValue(thisRef, property, value)
	}

	companion object {
		@JvmStatic
		fun <T : Any> writeValue(thisRef: ActivityHolder, property: KProperty<*>, value: T) {
			if(thisRef.arguments == null) thisRef.arguments = Bundle()
			putBundleArg(thisRef.arguments, property.name, value)
		}
	}

	fun readValue(thisRef: ActivityHolder, property: KProperty<*>): T {
		// A missing or null entry throws IllegalStateException instead of returning null.
		return readArgument(thisRef.arguments, property.name) ?: error("Property ${property.name} could not be read")
	}
}
