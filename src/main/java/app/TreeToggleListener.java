/*
 * An observer that disables its tree when the observed Integer equals 80 and the tree is enabled;
 * any other value leaves the tree unchanged.
 */
package app;

public final class TreeToggleListener implements androidx.lifecycle.Observer {
    public final ToggleTree tree;

    @Override
    public final void onChanged(Object value) {
        ToggleTree tree = this.tree;
        // A value that is not an Integer throws ClassCastException here.
        Number number = (Integer) value;
        if (tree.isEnabled() && number.intValue() == 80) {
            tree.setEnabled(false);
        }
    }

    public TreeToggleListener(ToggleTree tree) {
        this.tree = tree;
    }
}
