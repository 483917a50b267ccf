/*
 * Pins a match-parent child widget straight into the constraint solver, and tests bitmasks. apply
 * first marks both of the child's axis resolutions as -1. Then, for each axis where the container
 * does not wrap its content and the child matches its parent, it creates solver variables for the
 * two edge anchors and fixes them to margin-adjusted edges. It also marks that axis resolved as 2
 * and stores the final bounds on the child.
 */
package o;

public final class SerializationIgnores {
    static boolean[] flags = new boolean[3];

    // Pins a match-parent child straight to the container's edges on every axis the container does not wrap.
    static void apply(LayoutContainer container, ConstraintSolver solver, LayoutWidget layer) {
        layer.horizontalResolution = -1;
        layer.verticalResolution = -1;
        LayoutWidget.DimensionBehavior[] containerBehaviors = container.dimensionBehaviors;
        int goneSize = 0;
        if (containerBehaviors[0] != LayoutWidget.DimensionBehavior.WRAP_CONTENT && layer.dimensionBehaviors[0] == LayoutWidget.DimensionBehavior.MATCH_PARENT) {
            int left = layer.leftAnchor.margin;
            // Visibility 8 is View.GONE.
            int right = (container.visibility == 8 ? 0 : container.width) - layer.rightAnchor.margin;
            layer.leftAnchor.solverVariable = solver.createVariable(layer.leftAnchor);
            layer.rightAnchor.solverVariable = solver.createVariable(layer.rightAnchor);
            solver.addEquality(layer.leftAnchor.solverVariable, left);
            solver.addEquality(layer.rightAnchor.solverVariable, right);
            layer.horizontalResolution = 2;
            layer.setFinalHorizontal(left, right);
        }
        if (container.dimensionBehaviors[1] != LayoutWidget.DimensionBehavior.WRAP_CONTENT && layer.dimensionBehaviors[1] == LayoutWidget.DimensionBehavior.MATCH_PARENT) {
            int top = layer.topAnchor.margin;
            // The bottom edge mirrors the right edge using height; goneSize stays 0, so a gone
            // container gives minus the bottom margin.
            int bottom = (container.visibility != 8 ? container.height : goneSize) - layer.bottomAnchor.margin;
            layer.topAnchor.solverVariable = solver.createVariable(layer.topAnchor);
            layer.bottomAnchor.solverVariable = solver.createVariable(layer.bottomAnchor);
            solver.addEquality(layer.topAnchor.solverVariable, top);
            solver.addEquality(layer.bottomAnchor.solverVariable, bottom);
            // The baseline is pinned at top plus baselineDistance when the child has a positive
            // baseline or is itself gone; e.g. top 8 and distance 20 give 28.
            if (layer.baselineDistance > 0 || layer.visibility == 8) {
                layer.baselineAnchor.solverVariable = solver.createVariable(layer.baselineAnchor);
                solver.addEquality(layer.baselineAnchor.solverVariable, layer.baselineDistance + top);
            }
            layer.verticalResolution = 2;
            layer.setFinalVertical(top, bottom);
        }
    }

    /**
     * True only when every bit of flag is set in value; e.g. value 0b1011 passes flag 0b0011 but
     * fails 0b0100, and a zero flag always passes.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
