package model

import android.os.Parcelable

/** A parcelable element of the bank's screen markup (model.Button). */
interface UiElement : Parcelable
