/*
 * Wraps a single challenge string so it can cross Android Parcel boundaries. writeToParcel writes
 * it, and CREATOR rebuilds an instance by reading it back.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of a challenge request
 */
public open class SwedenReferenceParserTemplateResult : Parcelable {
    @JvmField
    public var label: String = "ChallengeResult"

    /**
     * The result of the challenge
     */
    public lateinit var challenge: String
        internal set

    /**
     * Leaves challenge unassigned, so writeToParcel throws until it is set.
     */
    public constructor()

    override fun toString(): String {
        return "ChallengeResult"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // label is not written, so an unparceled copy starts with the default label.
        parcel.writeString(challenge)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SwedenReferenceParserTemplateResult> = object : Parcelable.Creator<SwedenReferenceParserTemplateResult> {
            override fun createFromParcel(parcel: Parcel): SwedenReferenceParserTemplateResult = SwedenReferenceParserTemplateResult(parcel)

            override fun newArray(size: Int): Array<SwedenReferenceParserTemplateResult?> = arrayOfNulls(size)
        }
    }

    public constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string.
        challenge = parcel.readString() ?: ""
    }
}
