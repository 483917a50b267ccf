/*
 * Contract for objects that can be returned to a reset state.
 */
package o;

public abstract interface Resettable
{
  public abstract void reset();
}
