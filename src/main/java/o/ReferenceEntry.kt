package o

import android.os.Parcelable

/** One item of a contact's reference list (o.CommunityContact), parcelled by its class name. */
interface ReferenceEntry : Parcelable
