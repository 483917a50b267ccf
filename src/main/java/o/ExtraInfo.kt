package o

import android.os.Parcelable

/**
 * The optional extra details of a card action (ActionProxyChallengeResponsePIN, ActionViewCardPin, ActionActivateCard).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ExtraInfo : Parcelable
