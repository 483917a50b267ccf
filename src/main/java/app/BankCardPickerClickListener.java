/*
 * Each click hands the stored callback and action to the shared card-click handler on the
 * presenter's companion, ignoring which view was clicked.
 */
package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class BankCardPickerClickListener implements View.OnClickListener {
    private Function1 callback;
    private ActionAbstract data;

    public BankCardPickerClickListener(Function1 callback, ActionAbstract data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The handler is looked up on every click, not cached, so a click always uses the handler
        // that is current at that moment.
        AEBankCardPickerPresenter.Companion.getClickHandler().onCardClick(this.callback, this.data);
    }
}
