/*
 * A value source whose entries are read as longs by index; select returns another IndexedValues
 * for an index.
 */
package app;

public interface IndexedValues extends ValueSource {
    long getValue(int index);

    IndexedValues select(int index);
}
