package core

import android.os.Parcelable

/** An action offered next to an input element's value (AEInputText.actions); its kinds are parcelled under their class names. */
abstract class InputAction : Parcelable
