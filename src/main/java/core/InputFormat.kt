package core

import android.os.Parcelable

/** Format of an input element's value (AEInputText.format, AEInputAmount.format); its kinds are parcelled under their class names. */
abstract class InputFormat : Parcelable
