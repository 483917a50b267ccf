package o

import android.os.Parcelable

/** A short parcelable summary (code and name) of a looked-up entity, e.g. CountryDigest. */
interface Digest : Parcelable
