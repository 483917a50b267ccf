/*
 * Marks a Parcelable type, adding no members beyond Parcelable's own.
 */
package o

import android.os.Parcelable

interface ParcelableModel : Parcelable
