/*
 * Hooks to draw an item view at offsets dX and dY, and to reset it afterwards.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallback {
    void clearView(View view);

    void onDraw(RecyclerView recyclerView, View view, float dX, float dY, boolean isCurrentlyActive);
}
