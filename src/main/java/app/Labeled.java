/*
 * Lets an object expose a text label through a single getter.
 */
package app;

public interface Labeled {
  String getLabel();
}
