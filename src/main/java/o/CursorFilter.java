/*
 * Connects a cursor-backed data source to android.widget.Filter through the CursorBinding
 * callbacks. performFiltering asks the binding for a cursor matching the constraint and wraps it
 * in FilterResults. publishResults then passes that cursor to the binding's changeCursor.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class CursorFilter extends Filter {
    private CursorBinding binding;

    interface CursorBinding {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    CursorFilter(CursorBinding cursorBinding) {
        this.binding = cursorBinding;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return this.binding.convertToString((Cursor) resultValue);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQuery = this.binding.runQuery(charSequence);
        FilterResults filterResults = new FilterResults();
        if (runQuery != null) {
            filterResults.count = runQuery.getCount();
            filterResults.values = runQuery;
        } else {
            // A null query result reports zero matches and no values.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Cursor cursor = this.binding.getCursor();
        // A null result or the cursor already held is skipped, so changeCursor runs only for a new
        // cursor; a failed query keeps the existing cursor shown.
        if (filterResults.values != null && filterResults.values != cursor) {
            this.binding.changeCursor((Cursor) filterResults.values);
        }
    }
}
