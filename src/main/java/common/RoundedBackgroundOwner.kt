package common

/** A presenter whose view draws its own rounded background (e.g. the rounded group's card). */
interface RoundedBackgroundOwner {

    fun hasRoundedBackground(): Boolean
}
