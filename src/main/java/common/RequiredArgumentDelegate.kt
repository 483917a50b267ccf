/*
 * Fragment property delegate for non-null values kept in the arguments Bundle, keyed by the
 * property's name. Writes create the Bundle when it is missing, and reads fail at once when the
 * value is absent.
 */
package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import o.ArgumentProperty as ArgumentDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RequiredArgumentDelegate<T : Any> : ArgumentDelegate<T>(), ReadWriteProperty<Fragment, T> {
	override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
		readValue(thisRef, property)

	override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
		writeValue(thisRef, property, value)
	}

	companion object {
		@JvmStatic
		fun <T : Any> writeValue(thisRef: Fragment, property: KProperty<*>, value: T) {
			if(thisRef.arguments == null) thisRef.arguments = Bundle()
			putBundleArg(thisRef.arguments, property.name, value)
		}
	}

	fun readValue(thisRef: Fragment, property: KProperty<*>): T {
		// A missing or null entry throws IllegalStateException, for example "Property id could not
		// be read" for a property named id.
		return readArgument(thisRef.arguments, property.name) ?: error("Property ${property.name} could not be read")
	}
}
