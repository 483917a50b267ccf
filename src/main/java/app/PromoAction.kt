package app

/** A promo card's action, shown as a label in its own colour (app.PromoCardBinding). */
open class PromoAction : ActionAbstract() {
    var label: String? = null

    var color: String? = null
}
