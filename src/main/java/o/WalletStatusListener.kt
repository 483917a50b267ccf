package o

/** Told by the WalletStatusService when the wallet's cards may have changed. */
interface WalletStatusListener {
    fun refresh()
}
