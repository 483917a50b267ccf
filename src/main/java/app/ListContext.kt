/*
 * Holds a list of elements, an optional element list and consumed data, with equality, hashing and
 * text form built from all three mutable properties.
 */
package app

import o.KeyValueList as ConsumedData
import o.SerbiaAccountParserTemplate as Element
import o.SerbiaAccountParserTemplateResult as ElementList

class ListContext(
    elements: List<Element>,
    listElements: ElementList?,
    consumedData: ConsumedData
) {
    var elements: List<Element> = elements
    var listElements: ElementList? = listElements
    var consumedData: ConsumedData = consumedData

    override fun toString(): String {
        return "ListContext(elements=".plus(elements).plus(", listElements=").plus(listElements).plus(", consumedData=").plus(consumedData).plus(")")
    }

    /**
     * Uses the usual 31-multiplier combination, and a null list counts as 0, so equal objects by
     * equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = elements.hashCode()
        result = 31 * result + (listElements?.hashCode() ?: 0)
        result = 31 * result + consumedData.hashCode()
        return result
    }

    /**
     * Identity short-circuits; otherwise equality needs the same class and all three fields equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListContext) return false
        if (elements != other.elements) return false
        if (listElements != other.listElements) return false
        if (consumedData != other.consumedData) return false
        return true
    }
}
