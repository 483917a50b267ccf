package o

/** A group presenter that draws its content raised above the screen, with a footer below it. */
interface FooterContract {
    val isElevated: Boolean
}
