/*
 * Holder of a name, a boolean flag and a long value, all fixed in the constructor.
 */
package common;

final class ValueEntry {

    final String name;
    final boolean flag;
    final long value;

    ValueEntry(String name, boolean flag, long value) {
        this.name = name;
        this.flag = flag;
        this.value = value;
    }
}
