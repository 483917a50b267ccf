package app

/** A card row (app.CardItemBindingImpl): its content and what its button and its "more" icon do. */
class CardItem(val data: CardData?) {
    var onButtonClick: (() -> Unit)? = null

    var onMoreClick: (() -> Unit)? = null
}
