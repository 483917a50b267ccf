package o

import android.os.Parcelable

/** A reference template, as o.CloseIconItems collects them; a contact (o.CommunityContact) parcels it by its class name. */
interface ReferenceTemplateTwo : Parcelable
