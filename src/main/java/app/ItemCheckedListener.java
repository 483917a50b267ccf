/*
 * Captures a controller, an item index, an item list and a recognition method at construction. On
 * each checked-state change it passes them, with the new state, to
 * CheckListController.onItemChecked.
 */
package app;

import android.widget.CompoundButton;

import java.util.List;

import o.RecognitionProcessMethod;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private RecognitionProcessMethod method;
    private int index;
    private List items;
    private CheckListController controller;

    public ItemCheckedListener(CheckListController controller, int index, List items, RecognitionProcessMethod method) {
        this.controller = controller;
        this.index = index;
        this.items = items;
        this.method = method;
    }

    /**
     * The button argument is not forwarded; only the captured values and isChecked are.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckListController.onItemChecked(this.controller, this.index, this.items, this.method, isChecked);
    }
}
