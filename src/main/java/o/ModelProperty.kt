package o

import kotlin.reflect.KProperty

/**
 * One value of a model (o.BaseModel, o.ViewModelHolder) that stands behind a delegated property:
 * its bindings read it with the property it backs ([getValue], [resolve]); setting the property
 * replaces it.
 */
class ModelProperty<T>(private var value: T) {
    operator fun getValue(model: Any, property: KProperty<*>): T = value

    operator fun setValue(model: Any, property: KProperty<*>, value: T) {
        this.value = value
    }

    fun resolve(model: Any, property: KProperty<*>): T = getValue(model, property)
}
