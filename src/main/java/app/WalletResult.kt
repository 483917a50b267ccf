package app

import android.os.Parcelable

/**
 * The result part of a digital wallet element (AEDigitalWallet.result). Concrete kinds are parcelled
 * under their own class name, so this type declares no members.
 */
abstract class WalletResult : Parcelable
