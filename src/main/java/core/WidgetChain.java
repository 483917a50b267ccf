/*
 * Collects totals for one chain of linked layout widgets along one axis, where orientation 0
 * measures widths and 1 heights. The constructor only records the first widget, the axis and the
 * reversal, and compute must then be called to fill the fields. Compute adds onto the counters and
 * never resets them, so a second call would double them. It walks the neighbour links, rebuilds
 * each widget's nextInChain and nextMatchConstraint for this axis, and sums fixed sizes, margins
 * and weights.
 */
package core;

import java.util.ArrayList;

public final class WidgetChain {
    /**
     * Sum of the positive weights of match-constraint widgets with default 0, 2 or 3. Zero or
     * negative weights add nothing.
     */
    protected float totalWeight = 0.0f;
    protected LayoutWidget firstMatchConstraint;
    /**
     * The first and last widgets in walk order that are not gone. Their outer margins are taken
     * out of totalSize at the end.
     */
    protected LayoutWidget firstVisible = null;
    protected LayoutWidget lastVisible = null;
    protected LayoutWidget lastMatchConstraint = null;
    /**
     * compute sets this to first, or to the chain's final widget when orientation is 0 and
     * reversed is true.
     */
    protected LayoutWidget head = null;
    /**
     * Created lazily, and holds only visible match-constraint widgets with default 0 or 3, so it
     * stays null when there are none.
     */
    protected ArrayList<LayoutWidget> weightedWidgets = null;
    protected LayoutWidget last = null;
    /**
     * True only when the weighted widgets include both a negative weight and a non-negative one.
     */
    protected boolean hasBothWeightKinds = false;
    protected boolean hasUndefinedWeights = false;
    /**
     * Set to true at the start of compute and cleared by any match-constraint widget with min,
     * max, percent or ratio settings on this axis.
     */
    private boolean optimizable = false;
    private boolean hasRatioConstraints = false;
    private boolean hasDefinedWeights = false;
    protected int widgetCount = 0;
    protected int matchConstraintCount = 0;
    private int visibleCount = 0;
    private int totalSize = 0;
    private int totalMargins = 0;
    boolean defined = false;
    private boolean reversed = false;
    private int orientation = 0;
    protected LayoutWidget first = null;

    public WidgetChain(LayoutWidget first, int orientation, boolean reversed) {
        this.first = first;
        this.orientation = orientation;
        this.reversed = reversed;
    }

    // Walks the chain from the first widget, collecting sizes, margins and match-constraint widgets.
    final void compute() {
        // Anchors are stored two per axis, start then end, so axis 0 uses slots 0 and 1 and axis 1
        // uses slots 2 and 3.
        int anchorIndex = this.orientation << 1;
        LayoutWidget widget = this.first;
        this.optimizable = true;
        // previous starts equal to the first widget so that the linking step below skips it,
        // because it has no predecessor.
        LayoutWidget previous = widget;
        boolean done = false;
        while (!done) {
            this.widgetCount++;
            // This axis's links are cleared before being rebuilt, so links left by an earlier pass
            // do not survive.
            widget.nextInChain[this.orientation] = null;
            widget.nextMatchConstraint[this.orientation] = null;
            LayoutWidget next = null;
            // visibility 8 means the widget is gone
            if (widget.visibility != 8) {
                this.visibleCount++;
                // An orientation other than 0 or 1 gives a null mode, which is treated as not
                // match-constraint.
                LayoutWidget.SizeMode mode = this.orientation == 0 ? widget.sizeModes[0] : this.orientation == 1 ? widget.sizeModes[1] : null;
                if (mode != LayoutWidget.SizeMode.MATCH_CONSTRAINT) {
                    int size;
                    if (this.orientation == 0) {
                        size = widget.visibility != 8 ? widget.width : 0;
                    } else {
                        size = (this.orientation == 1 && widget.visibility != 8) ? widget.height : 0;
                    }
                    this.totalSize += size;
                }
                // Example: two fixed widgets 100 and 50 wide, each with margins of 8 on both
                // sides, reach 182 here, then 166 once the outer margins of 8 and 8 are removed
                // after the loop.
                this.totalSize += widget.anchors[anchorIndex].margin();
                this.totalSize += widget.anchors[anchorIndex + 1].margin();
                // totalMargins keeps every margin, including the outer ones that totalSize later
                // drops.
                this.totalMargins += widget.anchors[anchorIndex].margin();
                this.totalMargins += widget.anchors[anchorIndex + 1].margin();
                if (this.firstVisible == null) {
                    this.firstVisible = widget;
                }
                this.lastVisible = widget;
                if (widget.sizeModes[this.orientation] == LayoutWidget.SizeMode.MATCH_CONSTRAINT) {
                    // Defaults 0, 2 and 3 count as match constraints. Other defaults still go
                    // through the min, max and ratio checks below.
                    if (widget.matchDefaults[this.orientation] == 0 || widget.matchDefaults[this.orientation] == 3 || widget.matchDefaults[this.orientation] == 2) {
                        this.matchConstraintCount++;
                        float weight = widget.weights[this.orientation];
                        if (weight > 0.0f) {
                            this.totalWeight += widget.weights[this.orientation];
                        }
                        // Only defaults 0 and 3 join the weighted list. A negative weight marks it
                        // undefined, and zero or positive marks it defined.
                        if (widget.visibility != 8 && widget.sizeModes[this.orientation] == LayoutWidget.SizeMode.MATCH_CONSTRAINT && (widget.matchDefaults[this.orientation] == 0 || widget.matchDefaults[this.orientation] == 3)) {
                            if (weight < 0.0f) {
                                this.hasUndefinedWeights = true;
                            } else {
                                this.hasDefinedWeights = true;
                            }
                            if (this.weightedWidgets == null) {
                                this.weightedWidgets = new ArrayList<>();
                            }
                            this.weightedWidgets.add(widget);
                        }
                        if (this.firstMatchConstraint == null) {
                            this.firstMatchConstraint = widget;
                        }
                        // Match-constraint widgets are threaded into their own list through
                        // nextMatchConstraint, in walk order.
                        LayoutWidget previousMatch = this.lastMatchConstraint;
                        if (previousMatch != null) {
                            previousMatch.nextMatchConstraint[this.orientation] = widget;
                        }
                        this.lastMatchConstraint = widget;
                    }
                    // Any min, max or percent size on this axis turns off the optimized path.
                    if (this.orientation == 0) {
                        if (widget.minWidth != 0) {
                            this.optimizable = false;
                        } else if (widget.maxWidth != 0 || widget.widthPercent != 0) {
                            this.optimizable = false;
                        }
                    } else if (widget.minHeight != 0 || widget.maxHeight != 0 || widget.heightPercent != 0) {
                        this.optimizable = false;
                    }
                    if (widget.dimensionRatio != 0.0f) {
                        this.optimizable = false;
                        this.hasRatioConstraints = true;
                    }
                }
            }
            // Each widget is attached to its predecessor's nextInChain.
            if (previous != widget) {
                previous.nextInChain[this.orientation] = widget;
            }
            // the next widget is the one whose start anchor points back at this widget's end anchor
            WidgetAnchor endTarget = widget.anchors[anchorIndex + 1].target;
            if (endTarget != null) {
                LayoutWidget candidate = endTarget.owner;
                // Requiring the back-reference stops the walk at a one-sided connection, so a
                // widget that merely points at another is not treated as chained.
                if (candidate.anchors[anchorIndex].target != null && candidate.anchors[anchorIndex].target.owner == widget) {
                    next = candidate;
                }
            }
            // With no mutual neighbour the loop ends, and widget stays on the final element, which
            // becomes last.
            if (next == null) {
                next = widget;
                done = true;
            }
            previous = widget;
            widget = next;
        }
        // Outer margins sit against the chain's ends rather than between widgets, so only
        // totalSize drops them.
        LayoutWidget firstVisibleWidget = this.firstVisible;
        if (firstVisibleWidget != null) {
            this.totalSize -= firstVisibleWidget.anchors[anchorIndex].margin();
        }
        LayoutWidget lastVisibleWidget = this.lastVisible;
        if (lastVisibleWidget != null) {
            this.totalSize -= lastVisibleWidget.anchors[anchorIndex + 1].margin();
        }
        this.last = widget;
        // Reversal only affects orientation 0, so vertical chains always start at first.
        this.head = (this.orientation != 0 || !this.reversed) ? this.first : widget;
        this.hasBothWeightKinds = this.hasDefinedWeights && this.hasUndefinedWeights;
    }
}
