package o

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The wallet's card states for the status elements (one in the dependency container): the token
 * state of a card, null when the card has no token in the wallet or no wallet is available.
 */
class WalletStatusService {
    private val listeners = mutableSetOf<WalletStatusListener>()

    fun addListener(listener: WalletStatusListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: WalletStatusListener) {
        listeners.remove(listener)
    }

    suspend fun tokenState(context: Context, card: String): Int? = suspendCancellableCoroutine { continuation ->
        TapAndPay.getClient(context).listTokens().addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result?.firstOrNull { it.issuerTokenId == card } else null
            continuation.resume(token?.tokenState)
        }
    }
}
