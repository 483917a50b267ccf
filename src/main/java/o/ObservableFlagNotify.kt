package o

import app.ObservableFlag

/** Tells the flag's observers that it changed (the binding's notifyChange). */
fun ObservableFlag.notifyChange() {
    callbacks?.notifyCallbacks(this, 0)
}
