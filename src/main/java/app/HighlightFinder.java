/*
 * Contract for mapping a touch position to a chart selection highlight.
 */
package app;

public abstract interface HighlightFinder
{
  public abstract SelectionHighlight getHighlight(float x, float y);
}
