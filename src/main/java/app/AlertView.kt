package app

/** A view that shows the bank's alerts; its [Listener] is told of each alert shown. */
interface AlertView {
    interface Listener {
        fun onAlert(p0: Alert.Data)
    }
}
