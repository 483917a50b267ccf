package app;

import android.widget.CompoundButton;

import java.util.List;

import o.RecognitionProcessMethod;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private RecognitionProcessMethod method;
    private int index;
    private List items;
    private CheckListController controller;

    public ItemCheckedListener(CheckListController controller, int i, List list, RecognitionProcessMethod recognitionProcessMethod) {
        this.controller = controller;
        this.index = i;
        this.items = list;
        this.method = recognitionProcessMethod;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckListController.onItemChecked(this.controller, this.index, this.items, this.method, isChecked);
    }
}
