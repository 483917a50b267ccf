package o

/**
 * The card a card scan or the wallet's add-card call delivers (o.CardScanner.getCardDetails); no
 * file reads a member of it.
 */
class CardDetails
