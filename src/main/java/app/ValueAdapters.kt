/*
 * Provides a default ValueAdapter that wraps ValueConverter results in AdaptedValue.
 */
package app

internal class ValueAdapters {
    companion object {
        /**
         * Both methods pass the input's source and the extra argument straight to ValueConverter
         * and add no logic of their own.
         */
        val defaultAdapter = object : ValueAdapter {
            override fun adaptFloat(input: FloatInput, factor: Float): AdaptedValue {
                return AdaptedValue(ValueConverter.convertFloat(input.floatSource, factor))
            }

            override fun adaptInt(
                input: IntInput,
                index: Int
            ): AdaptedValue {
                return AdaptedValue(ValueConverter.convertInt(input.intSource, index))
            }
        }
    }
}
