package o

import android.os.Parcelable

/** A parcelable model of a server response, named by its kind (o.TransactionSplit is one). */
interface ResponseModel : Parcelable {
    var kind: String
}
