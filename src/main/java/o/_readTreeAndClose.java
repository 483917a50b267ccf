/*
 * Callback interface whose single method takes one int argument.
 */
package o;

public interface _readTreeAndClose {
    void IconCompatParcelizer(int i);
}
