package o

/** A host that shows one card; the wallet button compares the card's reference with the wallet's. */
interface CardTarget {
    val cardData: Card?

    interface Card {
        val referenceId: String?
    }
}
