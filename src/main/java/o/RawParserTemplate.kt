/*
 * Wraps each RawParserResult operation in a reusable factory that yields a retrying background
 * request. Calling a method only captures its arguments. Each later invocation of the returned
 * lambda does three things: it asks the ParserSource for a RawParserResult under a per-operation
 * key, fetches the policy named "setup", and returns a new Deferred that does nothing until it is
 * started or awaited. Each pass calls one RawParserResult method and turns a thrown Exception into
 * an Outcome carrying null and that exception. The policy's evaluateResult then decides whether
 * another pass runs. The methods differ only in the resolve key, the call made, the arguments and
 * whether the coroutine runs in GlobalScope or a caller's scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Each call returns a factory. Every time the factory is invoked it resolves a [RawParserResult]
 * and the "setup" policy, and builds a lazily started IO job. That job repeats the request for as
 * long as the policy says the outcome should be retried.
 */
object RawParserTemplate {

    /**
     * Resolution happens inside the lambda, so every invocation resolves and looks up the policy
     * again and produces its own job. The cast sits outside the try block, so if resolve returns a
     * value of another type, the factory call itself throws ClassCastException rather than
     * yielding a failed Outcome.
     */
    @JvmStatic
    fun fastCheck(src: ParserSource, data: List<ParsedItem>): () -> Deferred<Outcome<String>> = {
        val result = src.resolve(RawParserResult::class, "getFastCheckData") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Declared outside the loop so the Deferred completes with the outcome of the last
            // pass, whether success or failure. For example, if the policy asks for retries after
            // two failures and stops after a success, medicationDescList runs three times and the
            // third Outcome is returned.
            var outcome: Outcome<String>
            do {
                // The same resolved object and the same captured data list are used on every pass.
                // Only Exception subclasses are caught, so a thrown Error leaves the loop and
                // completes the Deferred exceptionally.
                outcome = try {
                    Outcome(result.medicationDescList(data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The job is started in the caller's scope rather than GlobalScope, so it is a child of that
     * scope and is cancelled with it. A null data list is handed to fetchDeals as is.
     */
    @JvmStatic
    fun pois(src: ParserSource, data: List<RatingQuery>?, scope: CoroutineScope): () -> Deferred<Outcome<DealsResult>> = {
        val result = src.resolve(RawParserResult::class, "getPOIs") as RawParserResult
        val policy = src.policy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<DealsResult>
            do {
                outcome = try {
                    // fetchDeals is the call made even though the resolve key is getPOIs, so keep
                    // the key and the call in step when editing either.
                    Outcome(result.fetchDeals(data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The accessToken captured here is sent unchanged on every retry, so a token that expires
     * between passes is not refreshed by this loop.
     */
    @JvmStatic
    fun chart(src: ParserSource, accessToken: String, data: List<ParsedItem>?): () -> Deferred<Outcome<ChartData>> = {
        val result = src.resolve(RawParserResult::class, "getChartData") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<ChartData>
            do {
                outcome = try {
                    // Both arguments may reach fetchChartData on every pass, and data may be null.
                    Outcome(result.fetchChartData(accessToken, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * Only the deal id is captured. The resolve key is getPOIDetails, while the method called is
     * fetchDealDetails.
     */
    @JvmStatic
    fun poiDetails(src: ParserSource, dealId: String): () -> Deferred<Outcome<DealDetails>> = {
        val result = src.resolve(RawParserResult::class, "getPOIDetails") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<DealDetails>
            do {
                outcome = try {
                    Outcome(result.fetchDealDetails(dealId))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * dealId, queries and the nullable data list are passed to fetchElementValidity in that order
     * on every pass.
     */
    @JvmStatic
    fun elementValidity(src: ParserSource, dealId: String, queries: String, data: List<ParsedItem>?): () -> Deferred<Outcome<ElementValidity>> = {
        val result = src.resolve(RawParserResult::class, "getElementValidity") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<ElementValidity>
            do {
                outcome = try {
                    Outcome(result.fetchElementValidity(dealId, queries, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * Identical to elementValidity except for the resolve key and the Public method it calls, so a
     * change to one usually belongs in both.
     */
    @JvmStatic
    fun elementValidityPublic(src: ParserSource, dealId: String, queries: String, data: List<ParsedItem>?): () -> Deferred<Outcome<ElementValidity>> = {
        val result = src.resolve(RawParserResult::class, "getElementValidityPublic") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<ElementValidity>
            do {
                outcome = try {
                    Outcome(result.fetchElementValidityPublic(dealId, queries, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * Resolves under getImageData and retries fetchImageData with the captured deal id and
     * optional data.
     */
    @JvmStatic
    fun imageData(src: ParserSource, dealId: String, data: List<ParsedItem>?): () -> Deferred<Outcome<ImageData>> = {
        val result = src.resolve(RawParserResult::class, "getImageData") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<ImageData>
            do {
                outcome = try {
                    Outcome(result.fetchImageData(dealId, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The Public counterpart of imageData; only the resolve key and the called method differ.
     */
    @JvmStatic
    fun imageDataPublic(src: ParserSource, dealId: String, data: List<ParsedItem>?): () -> Deferred<Outcome<ImageData>> = {
        val result = src.resolve(RawParserResult::class, "getImageDataPublic") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<ImageData>
            do {
                outcome = try {
                    Outcome(result.fetchImageDataPublic(dealId, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * Here the resolve key and the called method share the name requestWalletPushTokenization. The
     * job runs in GlobalScope, so it outlives any caller's scope.
     */
    @JvmStatic
    fun walletTokenization(src: ParserSource, dealId: String, data: List<ParsedItem>?): () -> Deferred<Outcome<WalletTokenization>> = {
        val result = src.resolve(RawParserResult::class, "requestWalletPushTokenization") as RawParserResult
        val policy = src.policy("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<WalletTokenization>
            do {
                outcome = try {
                    Outcome(result.requestWalletPushTokenization(dealId, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    @JvmStatic
    @JvmOverloads
    fun actionChallenge(src: ParserSource, action: String, data: List<ParsedItem>?, scope: CoroutineScope = GlobalScope): () -> Deferred<Outcome<ActionChallengeResponse>> = {
        val result = src.resolve(RawParserResult::class, "getActionChallengeResponse") as RawParserResult
        val policy = src.policy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // As in every method, the policy fetched under "setup" alone decides whether the
            // response is requested again.
            var outcome: Outcome<ActionChallengeResponse>
            do {
                outcome = try {
                    Outcome(result.fetchActionChallengeResponse(action, data))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The medications list is passed through as the second argument to fetchKeyValueData, and the
     * job uses the given or default scope.
     */
    @JvmStatic
    @JvmOverloads
    fun keyValueData(src: ParserSource, accessToken: String, medications: List<ParsedItem>?, scope: CoroutineScope = GlobalScope): () -> Deferred<Outcome<List<ParsedItem>>> = {
        val result = src.resolve(RawParserResult::class, "getKeyValueData") as RawParserResult
        val policy = src.policy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<List<ParsedItem>>
            do {
                outcome = try {
                    Outcome(result.fetchKeyValueData(accessToken, medications))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The Public counterpart of keyValueData, with the same scope default and the same retry loop.
     */
    @JvmStatic
    @JvmOverloads
    fun keyValueDataPublic(src: ParserSource, accessToken: String, medications: List<ParsedItem>?, scope: CoroutineScope = GlobalScope): () -> Deferred<Outcome<List<ParsedItem>>> = {
        val result = src.resolve(RawParserResult::class, "getKeyValueDataPublic") as RawParserResult
        val policy = src.policy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<List<ParsedItem>>
            do {
                outcome = try {
                    Outcome(result.fetchKeyValueDataPublic(accessToken, medications))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }


    /**
     * The media list is not nullable here, unlike most data parameters in this object. The job is
     * a child of the supplied scope.
     */
    @JvmStatic
    fun communitySync(src: ParserSource, media: List<MediaRecord>, scope: CoroutineScope): () -> Deferred<Outcome<List<CommunitySyncItem>>> = {
        val result = src.resolve(RawParserResult::class, "communitySync") as RawParserResult
        val policy = src.policy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<List<CommunitySyncItem>>
            do {
                outcome = try {
                    // communitySync is called directly under its own name, and its result list
                    // becomes the Outcome value.
                    Outcome(result.communitySync(media))
                } catch (e: Exception) {
                    Outcome(null, e)
                }
            } while (policy.evaluateResult(outcome))
            outcome
        }
    }
}
