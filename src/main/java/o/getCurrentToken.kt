package o

import app.ObservableFlag

/** The observable flag under the name the expandable exchange-rate binding (o.ExchangeRateBinding) uses. */
typealias getCurrentToken = ObservableFlag

/** The flag's value, under the name that binding reads and sets it by. */
var ObservableFlag.read: Boolean
    get() = value
    set(flag) {
        value = flag
    }

/** Tells the flag's observers that it changed (the binding's notifyChange). */
fun ObservableFlag.IconCompatParcelizer() {
    callbacks?.notifyCallbacks(this, 0)
}
