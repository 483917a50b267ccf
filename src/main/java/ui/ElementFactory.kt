/*
 * Declares how an element binding is built from a model, scope and context, and whether a factory
 * handles a given name. A shared companion keeps registries of names and templates.
 */
package ui

import android.content.Context
import androidx.collection.ArrayMap

import java.util.HashSet

interface ElementFactory {
    companion object {
        private val names: MutableSet<String> = HashSet(5)
        private val templates: MutableMap<String, ElementTemplate> =
            ArrayMap<String, ElementTemplate>(5)

        /**
         * Returns the backing set itself, typed as read-only, so later additions show through.
         */
        fun getNames(): Set<String> = names
        fun getTemplates(): Map<String, ElementTemplate> =
            templates

    }

    /**
     * Creates the element for the given model.
     */
    fun create(
        model: ElementModel,
        scope: ElementScope,
        context: Context
    ): ElementBinding<*, *>?

    fun canHandle(name: String): Boolean

}
