/*
 * Walks an IndexedCollection from index 0 upward, returning get(index) until the index reaches the
 * collection's count().
 */
package app

class ShapeSequence {
    class ShapeIterator(private val shape: IndexedCollection) 
        : Iterator<Any?> {    
            private var index = 0    
            override fun hasNext(): Boolean {
                return index < this.shape.count()
            }    
            override fun next(): Any? {
                return this.shape.get(index++)
            }
        }
}
