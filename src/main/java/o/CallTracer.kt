package o

import android.util.Base64
import android.util.Log
import javax.crypto.Mac

/**
 * Logs the start and end of every JSON-RPC call and gives a finished MAC as Base64 text.
 */
class CallTracer : RequestTracer {
    override fun begin(service: Any, method: String) {
        Log.d(TAG, "$method started")
    }

    override fun prepare(service: Any, method: String) {
        Log.d(TAG, "$method signed")
    }

    override fun finish(service: Any, method: String, error: Exception?) {
        if (error == null) Log.d(TAG, "$method finished") else Log.d(TAG, "$method failed", error)
    }

    override fun sign(mac: Mac): String = Base64.encodeToString(mac.doFinal(), Base64.NO_WRAP)

    companion object {
        private const val TAG = "rpc"
    }
}
