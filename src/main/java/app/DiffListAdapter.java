/*
 * RecyclerView adapter whose items come from a ListDiffer. submitList hands changes to the differ,
 * which then notifies this adapter through its update callback. getItemCount reads the differ's
 * read-only view.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ListDiffer<T> encoder;
    private final ListDiffer.Listener<T> typeToken = new ListDiffer.Listener<T>() {
    };

    public DiffListAdapter(DiffHelper.ItemComparator<T> itemComparator) {
        // Ties the differ's insert and remove notifications to this adapter.
        AdapterUpdateCallback decorator = new AdapterUpdateCallback(this);
        DifferConfig.Builder builder = new DifferConfig.Builder(itemComparator);
        this.encoder = new ListDiffer<>(decorator, builder.build());
        ListDiffer<T> differ = this.encoder;
        differ.listeners.add(this.typeToken);
    }

    @Override
    public final int getItemCount() {
        return this.encoder.readOnlyList.size();
    }

    public final void submitList(List<T> list) {
        final ListDiffer<T> differ = this.encoder;
        final List<T> newList = list;
        // The generation is bumped on every call, even when the list is unchanged, and the
        // background diff receives this value.
        int runGeneration = differ.generation + 1;
        differ.generation = runGeneration;
        // Resubmitting the same list reference does nothing, so an in-place edit followed by
        // resubmitting it sends no update.
        if (newList != differ.list) {
            List<T> readOnly = differ.readOnlyList;
            if (newList == null) {
                // The size is read before the list is cleared, so every old row is removed. For
                // example, 5 items give onRemoved(0, 5).
                int size = differ.list.size();
                differ.list = null;
                differ.readOnlyList = Collections.emptyList();
                differ.updateCallback.onRemoved(0, size);
                differ.dispatchListChanged(null);
            } else if (differ.list == null) {
                differ.list = newList;
                differ.readOnlyList = Collections.unmodifiableList(newList);
                differ.updateCallback.onInserted(0, newList.size());
                differ.dispatchListChanged(null);
            } else {
                // Both lists are non-null, so the diff runs on the background executor and not on
                // the caller's thread.
                differ.config.backgroundExecutor.execute(new ListDiffer$1(differ, differ.list, newList, runGeneration, null));
            }
        }
    }
}
