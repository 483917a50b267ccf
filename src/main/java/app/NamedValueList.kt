/*
 * A list of NamedValue entries that behaves like a map keyed by name. add and addAll route through
 * addOrReplace, so an entry with a name already present replaces the old one, and a null value
 * removes it. indexOf and contains match by reference or by name, and inserting at an index is
 * refused.
 */
package app

class NamedValueList : ArrayList<NamedValue> {

    constructor(): super()
    /**
     * A null collection gives an empty list; a non-null one is copied as is, without addOrReplace,
     * so repeated names in it are kept.
     */
    constructor(collection: Collection<NamedValue>?): super(collection ?: ArrayList())


    override fun add(element: NamedValue): Boolean {
        return addOrReplace(element)
    }

    override fun add(index: Int, element: NamedValue) {
        throw RuntimeException("Not supported")
    }

    override fun remove(element: NamedValue): Boolean {
        return if (element is NamedValue) {
            super.remove(element)
        }
        else
            false
    }

    fun putResult(name: String, value: String?): Boolean {
        return addOrReplace(NamedValue(name, value))
    }


    /**
     * Example: with [a=1], adding a=2 replaces it in place and returns true; adding a=null then
     * removes it and returns true; adding b=null when no b exists changes nothing and returns
     * false.
     */
    fun addOrReplace(result: NamedValue): Boolean {
        var index = indexOf(result)
        return if (index >= 0) {
            if (result.value != null)
                super.set(index, result)
            else
                super.removeAt(index)
            true
        }
        else if (result.value != null)
            super.add(result)
        else
            false
    }

    fun containsName(name: String): Boolean {
         forEach {
            if (name == it.name)
                return true
        }
        return false
    }

    override fun addAll(elements: Collection<NamedValue>): Boolean {
        // Reserves room for the case where every element is new; replacements and removals only
        // leave spare capacity.
        ensureCapacity(size + elements.size)
        var result = false
        elements.forEach {
            if (addOrReplace(it))
                result = true
        }
        return result
    }

    override fun addAll(index: Int, elements: Collection<NamedValue>): Boolean {
        throw RuntimeException("Not supported")
    }

    override fun contains(element: NamedValue): Boolean {
        if (element is NamedValue) {
            return indexOf(element) >= 0
        }
        return false
    }

    override fun containsAll(elements: Collection<NamedValue>): Boolean {
        elements.forEach {
            if (!contains(it))
                return false
        }
        return true
    }

    /**
     * Matching by name means two entries with the same name but different values count as the same
     * element.
     */
    override fun indexOf(element: NamedValue): Int {
        if (element !is NamedValue)
            return -1
        var index = 0
        forEach {
            if (it === element)
                return index
            if (it.name == element.name)
                return index
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: NamedValue): Int {
        if (element !is NamedValue)
            return -1
        // Unlike indexOf, this compares with NamedValue's equals rather than by name.
        for (i in size - 1 downTo 0) {
            if (element == get(i))
                return i
        }
        return -1
    }
}
