package core

import android.os.Parcelable

/**
 * The state an AEScreenFragment keeps beside its MODEL screen (kept in the fragment arguments).
 */
interface AEScreenData<MODEL : AEScreenBase> : Parcelable
