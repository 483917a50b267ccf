/*
 * Base class for a recognition method. It keeps a Context for subclasses, public title and icon
 * resource ids, a name, and a Boolean state that starts as true.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class RecognitionProcessMethod(
    private val context: Context,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val name: String?
) {
    fun liveData(): LiveData<Boolean> {
        return stateLiveData()
    }

    protected fun context() = context

    private val enabledState = MutableLiveData<Boolean>().apply {
            setValue(true)
        }

    /**
     * Subclasses may return their own LiveData here, and liveData() exposes whatever this method
     * returns.
     */
    protected open fun stateLiveData(): MutableLiveData<Boolean> {
        return enabledState
    }

    open fun detectionModes(): List<DetectionMode> {
        return emptyList()
    }

    abstract fun isAvailable(): Boolean

    abstract fun describe(entry: TypedEntry<*>?): String
}
