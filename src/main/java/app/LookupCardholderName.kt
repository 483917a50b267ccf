/*
 * Looks up a cardholder name by trying the scan's card numbers one at a time against the
 * repository until one answer ends the chain. lookupCardholderName starts at index 0, or reports
 * null for an empty list. lookupAt sends one request on the IO dispatcher and either answers
 * through a callback or hands on to lookupNext. lookupNext moves to the following index, or
 * reports null once the list is exhausted. Result callbacks from a status or from the catch block
 * are switched to Main.
 */
package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiErrors.ApiException
import org.koin.mp.KoinPlatformTools

fun CardScan.lookupCardholderName(
    number: CardRepository,
    scope: CoroutineScope,
    context: Context?,
    onNameFound: (String?) -> Unit,
    onOutOfLudocSpecs: ((panCard: String?) -> Unit)? = null
) {
    // An empty list never sends a request and reports null immediately.
    val panCards = cardNumbers
    if (panCards.isNotEmpty()) {
        lookupAt(0, number, scope, context, onNameFound, onOutOfLudocSpecs)
    } else {
        onNameFound(null)
    }
}

/**
 * Each attempt runs on the IO dispatcher. Status callbacks and callbacks from the catch block
 * switch to Main.
 */
private fun CardScan.lookupAt(
    index: Int,
    number: CardRepository,
    scope: CoroutineScope,
    context: Context?,
    onNameFound: (String?) -> Unit,
    onOutOfLudocSpecs: ((panCard: String?) -> Unit)? = null
) {
    // index is in range here, because callers pass either 0 for a non-empty list or index + 1
    // after checking it against the size.
    val panCard = cardNumbers[index]
    scope.launch(Dispatchers.IO) {
        try {
            number.lookupCardholder(
                reference,
                panCard
            ).await().run {
                // A returned error is rethrown so the catch block below classifies it.
                error?.let { throw it }
                // A missing result, or status 3 without a callback, moves on to the next card
                data?.let { result ->
                    withContext(Dispatchers.Main) {
                        // Statuses 5, 2 and 4 end the chain by passing the current card number to
                        // onNameFound, and any other status tries the next card. Example: if cards
                        // A and B answer with status 1 and then 4, the result is onNameFound(B).
                        when (result.status) {
                            5,
                            2,
                            4 ->
                                onNameFound.invoke(panCard)
                            // When onOutOfLudocSpecs is null, the safe call yields null. That null
                            // becomes the value of withContext and of let, so the elvis operator
                            // below calls lookupNext.
                            3 ->
                                onOutOfLudocSpecs?.invoke(panCard)
                            else ->
                                lookupNext(number, index, scope, context, onNameFound, onOutOfLudocSpecs)
                        }
                    }
                } ?: lookupNext(
                    number,
                    index,
                    scope,
                    context,
                    onNameFound,
                    onOutOfLudocSpecs
                )
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
            // Failures caused by an ApiException are handled by code; any other failure yields null
            (throwable.cause as? ApiException)?.let {
                // Code 15002 stops with null and code 15003 skips to the next card. Any other code
                // is reported through the ErrorReporter resolved from Koin and then ends with
                // null.
                when (it.code) {
                    15002 -> onNameFound(null)
                    15003 -> lookupNext(number, index, scope, context, onNameFound, onOutOfLudocSpecs)
                    else -> {
                        (KoinPlatformTools.defaultContext()
                            .get()
                            .get<ErrorReporter>(ErrorReporter::class, null, null) as ErrorReporter)
                            .report(throwable)
                        onNameFound(null)
                    }
                }
            } ?: onNameFound(null)
            }
        }
    }
}

fun CardScan.lookupNext(
    number: CardRepository,
    index: Int,
    scope: CoroutineScope,
    context: Context?,
    onNameFound: (String?) -> Unit,
    onOutOfLudocSpecs: ((panCard: String?) -> Unit)? = null
) {
    // Example: with three cards, index 2 gives 3 < 3, which is false, so the chain ends with
    // onNameFound(null).
    if (index + 1 < cardNumbers.size) {
        lookupAt(index + 1, number, scope, context, onNameFound, onOutOfLudocSpecs)
    } else {
        onNameFound(null)
    }
}
