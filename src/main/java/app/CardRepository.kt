package app

import common.ApiResult
import kotlinx.coroutines.Deferred

/** The bank lookup of a card's holder that app.lookupCardholderName runs for each card number. */
interface CardRepository {
    fun lookupCardholder(reference: String, panCard: String): Deferred<ApiResult<CardholderStatus>>
}
