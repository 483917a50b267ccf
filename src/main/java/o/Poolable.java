package o;

/**
 * A key that GroupedLinkedMap hands back through offer once it holds an equal key of its own.
 */
interface Poolable {
    void offer();
}
