package o

/** What o.TintFilter resolves a tint colour's name through: the palette of the current theme. */
interface PaletteSource {
    fun palette(): Palette

    /** The colours of one palette, looked up by their names. */
    interface Palette {
        fun colorFor(name: String): Int
    }
}
