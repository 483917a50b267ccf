/*
 * Adapts string-keyed card operations onto a CardApi by turning tsp and network names such as
 * "tp/VISA" or "cn/AMEX" into the integer codes the api takes. Token and add-card calls return the
 * api's results wrapped with toDeferred. The Activity-based methods pass the activity and a
 * request code straight to the api. Refreshables registered here are kept in a set, and all of
 * them are refreshed whenever the api fires the callback installed at construction.
 */
package o

import android.app.Activity

import com.google.android.gms.tapandpay.issuer.UserAddress

import kotlinx.coroutines.Deferred

class CardRepository(private val api: CardApi) : CardSource {
    /**
     * Being a set, this holds a given instance only once, so adding the same refreshable twice
     * still gives it one refresh per callback.
     */
    private val refreshables = mutableSetOf<Refreshable>()

    init {
        // This runs once at construction, but the lambda reads the set each time it fires, so
        // listeners added later are still reached.
        api.setRefreshCallback { refreshables.forEach { it.refresh() } }
    }

    /**
     * An unknown tsp name throws IllegalArgumentException from cardTspCode before the api is
     * called, and the exception reaches the caller.
     */
    override fun addCard(tsp: String, token: String): Deferred<CardResult<CardDetails>> {
        return api.addCard(
            cardTspCode(tsp),
            token
        ).toDeferred()
    }

    override fun startAddCard(
        activity: Activity,
        token: String,
        tsp: String,
        clientId: String,
        network: String,
        requestCode: Int
    ) {
        // Both names are converted before the api call, so a bad tsp or network name throws here
        // and nothing is started.
        return api.startAddCard(
            activity,
            token,
            cardTspCode(tsp),
            clientId,
            cardNetworkCode(network),
            requestCode
        )
    }

    override fun scanCard(activity: Activity, scanData: CardScanData, requestCode: Int) {
        try {
            api.scanCard(
                activity,
                CardScanRequest.Builder()
                    .apply {
                        // A failed name lookup in this builder throws into the catch below, so an
                        // unknown network or tsp means no scan is launched.
                        payload = scanData.payload.toByteArray()
                        network = cardNetworkCode(scanData.networkName)
                        tsp = cardTspCode(scanData.tspName)
                        cardLabel = scanData.cardLabel
                        cardholderName = scanData.cardholderName
                        // Only the address fields that are non-null in scanData are copied onto
                        // the builder; null ones keep the builder's existing values.
                        address = UserAddress.read()
                            .apply {
                                scanData.address.address1?.also { RemoteActionCompatParcelizer = it }
                                scanData.address.country?.also { MediaBrowserCompatMediaItem = it }
                                scanData.address.city?.also { MediaBrowserCompatCustomActionResultReceiver = it }
                                scanData.address.postalCode?.also { MediaBrowserCompatItemReceiver = it }
                                scanData.address.state?.also { read = it }
                                scanData.address.address2?.also { IconCompatParcelizer = it }
                                scanData.address.phone?.also { MediaBrowserCompatSearchResultReceiver = it }
                            }
                            .let {
                                // Several constructor slots are passed as null or false rather
                                // than taken from the builder.
                                UserAddress(
                                    it.IconCompatParcelizer,
                                    it.RemoteActionCompatParcelizer,
                                    it.write,
                                    null,
                                    null,
                                    null,
                                    it.read,
                                    it.MediaBrowserCompatCustomActionResultReceiver,
                                    it.MediaBrowserCompatMediaItem,
                                    it.MediaBrowserCompatItemReceiver,
                                    null,
                                    it.MediaBrowserCompatSearchResultReceiver,
                                    false,
                                    null,
                                    null
                                )
                            }
                    }
                    .let {
                        // Nothing in the apply block above sets extras, so this passes on whatever
                        // value the builder already held.
                        CardScanRequest(
                            it.network,
                            it.tsp,
                            it.payload,
                            it.cardholderName,
                            it.cardLabel,
                            it.address,
                            it.extras
                        )
                    },
                requestCode
            )
        } catch (e: Exception) {
            // Failures while building or launching the request are ignored.
        }
    }

    override fun fetchPrimaryToken(): Deferred<CardResult<String>> {
        return api.fetchPrimaryToken().toDeferred()
    }

    override fun fetchSecondaryToken(): Deferred<CardResult<String>> {
        return api.fetchSecondaryToken().toDeferred()
    }

    override fun openSettings(activity: Activity, requestCode: Int) {
        api.openSettings(activity, requestCode)
    }

    /**
     * This uses the fixed request code 1003 rather than one from the caller; startManage does the
     * same with 1004.
     */
    override fun startVerify(activity: Activity, token: String, tsp: String) {
        api.startVerify(activity, token, cardTspCode(tsp), 1003)
    }

    override fun startManage(activity: Activity, token: String, tsp: String) {
        api.startManage(activity, token, cardTspCode(tsp), 1004)
    }

    override fun addRefreshable(refreshable: Refreshable) {
        refreshables.add(refreshable)
    }

    override fun removeRefreshable(refreshable: Refreshable) {
        refreshables.remove(refreshable)
    }

    /**
     * Names must match exactly, so "tp/JCB" gives 13 while "TP/JCB" or "JCB" throw.
     */
    private fun cardTspCode(tsp: String): Int = when (tsp) {
        "tp/AMEX" -> 2
        "tp/VISA" -> 4
        "tp/MASTERCARD" -> 3
        "tp/DISCOVER" -> 5
        "tp/JCB" -> 13
        else -> throw IllegalArgumentException("Can't find card tsp for parameter $tsp")
    }

    /**
     * The codes differ from the tsp codes for the same brand: "cn/VISA" gives 4, like "tp/VISA",
     * but "cn/AMEX" gives 1 where "tp/AMEX" gives 2.
     */
    private fun cardNetworkCode(network: String): Int = when (network) {
        "cn/AMEX" -> 1
        "cn/VISA" -> 4
        "cn/MASTERCARD" -> 3
        "cn/DISCOVER" -> 2
        "cn/MAESTRO" -> 8
        "cn/JCB" -> 11
        "cn/ELO" -> 12
        "cn/EFTPOS" -> 7
        "cn/QUICPAY" -> 10
        "cn/INTERAC" -> 5
        "cn/PRIVATE_LABEL" -> 6
        else -> throw IllegalArgumentException("Can't find card network for parameter $network")
    }
}
