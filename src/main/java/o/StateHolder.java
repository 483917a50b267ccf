/*
 * Mutable holder of an id, status flags and a listener. toString prints only the short class tag
 * and the id, then closes the brace that the tag leaves open.
 */
package o;

import androidx.core.util.DebugUtils;

public final class StateHolder<D> {
    public boolean cancelled;
    public Listener<D> listener;
    public boolean pending;
    public boolean failed;
    public int id;
    public boolean loaded;
    public boolean delivered;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        DebugUtils.buildShortClassTag(this, sb);
        sb.append(" id=");
        sb.append(id);
        sb.append("}");
        return sb.toString();
    }

    public interface Listener<D> {
    }
}
