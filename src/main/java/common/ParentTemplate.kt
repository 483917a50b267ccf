package common

import app.ActionAbstract

/** An action with settings of its own: the action to fall back to (e.g. an input's help). */
interface ParentTemplate {
    val settings: Settings?

    interface Settings {
        val fallbackTemplate: ActionAbstract?
    }
}
