package app

/**
 * The answer of [CardRepository.lookupCardholder]: 2, 4 and 5 end the search with the card's
 * number, 3 hands the number to the out-of-specs callback, any other moves on to the next number.
 */
class CardholderStatus(val status: Int)
