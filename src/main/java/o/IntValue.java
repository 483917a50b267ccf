/*
 * Lets a value supply the int that ProtoWriter writes for it.
 */
package o;

public interface IntValue {
    int getNumber();
}
