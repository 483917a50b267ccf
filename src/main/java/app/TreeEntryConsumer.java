/*
 * Listener that casts each value to Entry and passes the entry's value to tree.update with false,
 * only while the tree is active.
 */
package app;

import o.ValueListener;

public final class TreeEntryConsumer
    implements ValueListener
{
    public final EntryTree tree;

    @Override
    public final void onValue(Object value)
    {
        Entry entry = (Entry)value;
        if (tree.isActive())
            tree.update(entry.value, false);
    }

    public TreeEntryConsumer(EntryTree entryTree)
    {
        tree = entryTree;
    }
}
