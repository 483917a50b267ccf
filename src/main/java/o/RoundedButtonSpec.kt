package o

/** A rounded button's style: its size (20 large, 10 small) and whether it fills its parent's width. */
class RoundedButtonSpec : ButtonStyle() {
    var size: Int = 0
    var fullWidth: Boolean = false

    override fun styleName(): String = "RoundedButtonStyle"
}
