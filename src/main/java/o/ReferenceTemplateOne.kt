package o

import android.os.Parcelable

/** A reference template that a contact (o.CommunityContact) carries and parcels by its class name. */
interface ReferenceTemplateOne : Parcelable
