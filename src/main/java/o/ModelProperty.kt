package o

import kotlin.reflect.KProperty

/**
 * One value of a model (o.BaseModel) that stands behind a delegated property: its bindings read it
 * with the property it backs ([getValue]); setting the property replaces it.
 */
class ModelProperty<T>(private var value: T) {
    operator fun getValue(model: BaseModel, property: KProperty<*>): T = value

    operator fun setValue(model: BaseModel, property: KProperty<*>, value: T) {
        this.value = value
    }
}
