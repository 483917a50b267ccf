/*
 * Click listener for one icon in an icon picker: each click is passed to the shared
 * IconClickHandler singleton together with the icon item and the picker presenter it was built
 * with.
 */
package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter;

public final class IconItemClickListener implements View.OnClickListener {
    private IconItem item;
    private AEIconPickerPresenter presenter;

    public IconItemClickListener(IconItem item, AEIconPickerPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        AEIconPickerPresenter.IconClickHandler.INSTANCE.onIconClick(this.item, this.presenter);
    }
}
