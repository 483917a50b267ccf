package core

import android.os.Parcelable
import app.AEElement
import app.ActionAbstract

/**
 * A screen model as AEScreenFragment shows it (kept in the fragment arguments).
 */
interface AEScreenBase : Parcelable {

    /** Soft input mode: 1 resize, 2 pan, null the screen's default. */
    val inputMode: Int?

    val isReady: Boolean

    val screenId: String?

    val initialAction: ActionAbstract?

    val initialOperations: List<Parcelable>?

    /** The elements the screen shows, top to bottom. */
    fun screenElements(): List<AEElement>
}
