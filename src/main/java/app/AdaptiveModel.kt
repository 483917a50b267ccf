package app

import android.os.Parcelable

/** A parcelable model of an adaptive element (app.PayerInfo is one). */
interface AdaptiveModel : Parcelable
