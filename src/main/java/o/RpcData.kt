package o

import android.os.Parcelable

/**
 * A model read from a JSON-RPC result that can travel in a Parcel.
 */
interface RpcData : Parcelable
