package app;

import o.ValueListener;

public final class TreeEntryConsumer
    implements ValueListener
{
    public final EntryTree tree;

    @Override
    public final void onValue(Object obj)
    {
        EntryTree entryTree = tree;
        Entry entry = (Entry)obj;
        // Entries that arrive while the tree is inactive are dropped, not queued.
        if (entryTree.isActive())
            entryTree.update(entry.value, false);
    }

    public TreeEntryConsumer(EntryTree entryTree)
    {
        tree = entryTree;
    }
}
