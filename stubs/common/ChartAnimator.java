// Stand-in for the chart library's ChartAnimator (no registry serves it)
package common;

/** Animation phases; the stand-in has no animation engine, so a chart is always fully drawn. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
