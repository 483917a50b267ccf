/*
 * Layout widget that keeps its child widgets in a growable array, where widgetCount tells how many
 * leading slots are filled.
 */
package o;

import java.util.Arrays;

public class WidgetGroupContainer extends LayoutWidget implements WidgetGroup {
    public int widgetCount;
    public LayoutWidget[] widgets = new LayoutWidget[4];

    @Override
    public final void removeAll() {
        // Clearing keeps the current array capacity and sets every slot to null.
        this.widgetCount = 0;
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public final void add(LayoutWidget layoutWidget) {
        // Adding the container itself or null is silently ignored, and duplicates are not checked.
        // When the array is full its capacity doubles, so the fifth add grows 4 slots to 8.
        if (layoutWidget != this && layoutWidget != null) {
            int i = this.widgetCount;
            LayoutWidget[] layoutWidgets = this.widgets;
            if (i + 1 > layoutWidgets.length) {
                this.widgets = (LayoutWidget[]) Arrays.copyOf(layoutWidgets, layoutWidgets.length << 1);
            }
            LayoutWidget[] layoutWidgets2 = this.widgets;
            int i2 = this.widgetCount;
            layoutWidgets2[i2] = layoutWidget;
            this.widgetCount = i2 + 1;
        }
    }
}
