/*
 * Turns a click on any view into a static bindIcon call on the stored AEDecoratorActionView,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorActionView;

public final class DecoratorClickListener implements View.OnClickListener {
    private AEDecoratorActionView clickActionPresenter;

    public DecoratorClickListener(AEDecoratorActionView clickActionPresenter) {
        this.clickActionPresenter = clickActionPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AEDecoratorActionView.bindIcon(this.clickActionPresenter);
    }
}
