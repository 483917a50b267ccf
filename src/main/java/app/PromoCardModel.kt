package app

/** A promo card that carries its action (app.PromoCardBinding) on top of the card's image, icon and texts. */
open class PromoCardModel : PromoCard() {
    var action: PromoAction? = null
}
