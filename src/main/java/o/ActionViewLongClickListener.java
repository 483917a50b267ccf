/*
 * Turns a long press on an Android view into a call to the static bindIcon of the decorator it was
 * built with, returning that result as consumed-or-not.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorLongClickActionView;

public final class ActionViewLongClickListener implements View.OnLongClickListener {
    private AEDecoratorLongClickActionView actionView;

    public ActionViewLongClickListener(AEDecoratorLongClickActionView aEDecoratorLongClickActionView) {
        this.actionView = aEDecoratorLongClickActionView;
    }

    @Override
    public final boolean onLongClick(View view) {
        return AEDecoratorLongClickActionView.bindIcon(this.actionView);
    }
}
