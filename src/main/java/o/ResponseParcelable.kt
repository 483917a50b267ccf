package o

import android.os.Parcelable

/** A server response model that is handed on in a Parcel (o.CommunityContact). */
interface ResponseParcelable : Parcelable
