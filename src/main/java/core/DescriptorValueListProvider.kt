/*
 * Supplies values by passing the isColorize flag straight to the descriptor's readValues.
 */
package core

class DescriptorValueListProvider(private val descriptor: TypeDescriptor): ValueListProvider {

    override fun provideValues(isColorize: Boolean): List<Int>  = descriptor.readValues(isColorize)
}
