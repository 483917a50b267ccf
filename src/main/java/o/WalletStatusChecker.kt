package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Looks up a card's state in the wallet within the caller's scope and hands it to onState. */
object WalletStatusChecker {
    fun checkStatus(
        card: String,
        service: WalletStatusService,
        scope: CoroutineScope,
        context: Context,
        onState: (Int?) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        scope.launch {
            val state = try {
                service.tokenState(context, card)
            } catch (e: Exception) {
                onError?.invoke(e)
                return@launch
            }
            onState(state)
        }
    }
}
