/*
 * Forwards a long click on any view to the stored presenter's static handleLongClick, ignoring the
 * view, and returns its result, which tells Android whether the long click was consumed.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter;

public final class DecoratorLongClickListener implements View.OnLongClickListener {
    private AEDecoratorLongClickActionPresenter longClickActionPresenter;

    public DecoratorLongClickListener(AEDecoratorLongClickActionPresenter longClickActionPresenter) {
        this.longClickActionPresenter = longClickActionPresenter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return AEDecoratorLongClickActionPresenter.handleLongClick(this.longClickActionPresenter);
    }
}
