package app

import android.os.Parcelable

/** The result that an ActionProxySignedPINWithReview carries in ActionAbstract.result. */
interface ReviewResult : Parcelable
