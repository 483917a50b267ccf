package app

/** What the info header layout shows: its texts and icon, and what its button does. */
interface InfoHeaderModel {
    fun buttonText(): String?

    fun iconRes(): Int

    fun title(): String?

    fun description(): String?

    fun onButtonClick()
}
