/*
 * Base for named image filters that turn parameters into a bitmap processor; two filters are equal
 * only when they share a class and a name.
 */
package o

import android.view.View
import o.ImgFilter as FilterParams

abstract class FilterType<T : FilterParams>(val name: String) {

    abstract fun createProcessor(params: T, view: View?): BitmapProcessor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FilterType<*>

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
