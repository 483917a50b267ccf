/*
 * Callback receiving a float value together with the integer index it belongs to.
 */
package app;

public interface IndexedValueListener {
   void onValueChanged(int index, float value);
}
