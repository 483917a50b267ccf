/*
 * Applies a remote call's mediaItem to its source and parameter, stores the result, then
 * dispatches the callback. A null mediaItem does nothing, and a RemoteException skips the
 * dispatch.
 */
package o

import android.os.RemoteException

class WriterRunnable(val mMasterSetId: RemoteCall) : Runnable {
    override fun run() {
        try {
            val masterSetId = this.mMasterSetId
            val mDecoderConfig = this.mMasterSetId.mediaItem
            if (mDecoderConfig != null) {
                masterSetId.result = mDecoderConfig.apply(
                    this.mMasterSetId.source,
                    this.mMasterSetId.parameter
                )
                this.mMasterSetId.dispatcher.dispatch(this.mMasterSetId.callback)
            }
        } catch (e: RemoteException) {
            // a failed remote call is ignored
        }
    }

}
