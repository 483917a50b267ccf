package app

/** The action an action card performs, shown by its icon (app.ActionsBinding). */
open class CardAction : ActionAbstract() {
    var icon: ImageSource? = null
}
