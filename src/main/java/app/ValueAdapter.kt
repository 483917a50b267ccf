package app

/** What app.ValueAdapters' default adapter overrides. */
internal interface ValueAdapter {
    fun adaptFloat(input: FloatInput, factor: Float): AdaptedValue

    fun adaptInt(input: IntInput, index: Int): AdaptedValue
}

/** A float input: its source value. */
internal class FloatInput(val floatSource: Float)

/** An int input: the values an index picks from. */
internal class IntInput(val intSource: IntArray)

/** The value an adapter hands back. */
internal class AdaptedValue(val value: Any)

/** The conversions app.ValueAdapters passes its inputs to. */
internal object ValueConverter {
    /** The source scaled by the factor. */
    fun convertFloat(source: Float, factor: Float): Float = source * factor

    /** The source's value at the index. */
    fun convertInt(source: IntArray, index: Int): Int = source[index]
}
