package app

/** A component that loads its content again when it is shown after being hidden (app.HeadlessComponent). */
interface Reloadable {
    fun reload(shown: Boolean, args: Any?)
}
