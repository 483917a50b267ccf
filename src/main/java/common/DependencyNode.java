/*
 * One node in a graph of dependencies that carries an integer value, a list of dependents to
 * notify and a list of parents to wait on. resolve stores the value once and calls update on every
 * dependent. update waits until every parent is resolved, then either hands off to the owning
 * widget or derives its value from a single non-dimension parent plus a margin. reset clears the
 * links and the resolved state so the graph can be built again.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode implements Dependency {
    public int value;
    public Dependency target = null;
    public boolean delegateToWidget = false;
    public boolean resolved = false;
    public boolean readyToSolve = false;
    WidgetRun widget;
    Type type = Type.UNKNOWN;
    int margin;
    int multiplier = 1;
    DimensionDependency run = null;
    List<Dependency> dependencies = new ArrayList<>();
    List<DependencyNode> parents = new ArrayList<>();

    public DependencyNode(WidgetRun widget) {
        this.widget = widget;
    }

    @Override
    public String toString() {
        return widget.widget.debugName + ":" + type + "(" + (resolved ? value + "" : "unresolved") + ") <t="
                + parents.size() + ":d=" + dependencies.size() + ">";
    }

    /**
     * Only the first call takes effect, so a later update that reaches this node again cannot
     * overwrite its value or notify dependents twice.
     */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency node : dependencies) {
            node.update();
        }
    }

    @Override
    public final void update() {
        // Nothing can be solved until every parent is resolved
        for (DependencyNode parent : parents) {
            if (!parent.resolved) {
                return;
            }
        }
        this.readyToSolve = true;
        if (target != null) {
            target.update();
        }
        if (delegateToWidget) {
            widget.update();
            return;
        }
        DependencyNode dependencyNode = null;
        int i = 0;
        // Only the last non-dimension parent is kept, and the value is derived only when exactly
        // one such parent exists.
        for (DependencyNode parent : parents) {
            if (!(parent instanceof DimensionDependency)) {
                dependencyNode = parent;
                i++;
            }
        }
        if (dependencyNode != null && i == 1 && dependencyNode.resolved) {
            // With a dimension run the margin is multiplier times the run's value: multiplier 2
            // and run value 40 give margin 80, so a parent at 100 resolves this node to 180; an
            // unresolved run postpones this until a later update.
            if (this.run != null) {
                if (this.run.resolved) {
                    this.margin = this.multiplier * this.run.value;
                } else {
                    return;
                }
            }
            resolve(dependencyNode.value + this.margin);
        }
        // The target is updated again so that it sees this node's value if resolve has just run.
        if (this.target != null) {
            this.target.update();
        }
    }

    /**
     * margin, multiplier, run, target and type keep their values across a reset.
     */
    public final void reset() {
        this.parents.clear();
        this.dependencies.clear();
        this.resolved = false;
        this.value = 0;
        this.readyToSolve = false;
        this.delegateToWidget = false;
    }

    enum Type {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }
}
