package o

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay

/**
 * The phone's wallet as the add button sees it: asks the wallet API for the active wallet once and
 * answers its reference when the answer has come (null until then, or when no wallet is available).
 */
class WalletInfo(context: Context) {
    private val activeWallet = TapAndPay.getClient(context).activeWalletId

    fun currentReferenceId(): String? = if (activeWallet.isSuccessful) activeWallet.result else null
}
