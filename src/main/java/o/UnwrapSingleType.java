/*
 * Combines three interfaces into one type without adding any methods.
 */
package o;

interface UnwrapSingleType extends UnwrappingBeanPropertyWriter, typeSerializer, StringCollectionSerializer {
}
