package o

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the result of [block] once the matching event for the
 * target state arrives; fails it if the lifecycle is destroyed first.
 */
class ContinuationOnLifecycle<R>(
    private val owner: _handleEOF,
    private val selectInstance: _handleEOF.IconCompatParcelizer,
    private val continuation: CancellableContinuation<R>,
    private val block: () -> R
) : _throwUnquotedSpace {

    /**
     * Only two events act here: the one matched from selectInstance, and ON_DESTROY. Any other
     * event leaves the continuation pending.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(source: convertNumberToInt, event: _handleEOF.read) {
        if (event == _handleEOF.read.read(selectInstance)) {
            owner.RemoteActionCompatParcelizer(this)

            // runCatching turns an exception from block into a failed resume, so it does not
            // escape this callback.
            continuation.resumeWith(runCatching { block() })
        } else if (event == _handleEOF.read.ON_DESTROY) {
            owner.RemoteActionCompatParcelizer(this)

            continuation.resumeWithException(_validJsonValueList())
        }
    }
}
