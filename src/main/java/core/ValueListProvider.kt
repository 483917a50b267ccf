package core

/** Gives a list of values, coloured or not. */
interface ValueListProvider {
    fun provideValues(isColorize: Boolean): List<Int>
}
