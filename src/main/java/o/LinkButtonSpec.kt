package o

/** A link button's style: its size (20 large, 10 small). */
class LinkButtonSpec : ButtonStyle() {
    var size: Int = 0

    override fun styleName(): String = "LinkButtonStyle"
}
