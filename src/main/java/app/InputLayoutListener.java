/*
 * Callback that receives an input layout after its layout has changed.
 */
package app;

public abstract interface InputLayoutListener
{
  public abstract void onLayoutChanged(InputLayout layout);
}
