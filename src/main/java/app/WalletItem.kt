package app

import android.os.Parcelable

/**
 * One item of digital wallet data (AEDigitalWallet.items, ActionDigitalWalletData.digitalWalletData).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class WalletItem : Parcelable
