package core

import android.os.Parcelable
import app.ActionAbstract

/**
 * An action that carries a screen's operations to the action handler.
 */
open class OperationsAction : ActionAbstract() {

    var operations: List<Parcelable> = emptyList()
}
