/*
 * Click listener that passes its stored callback and picker model to the shared
 * AEBankCardPickerPresenter.ClickHandler; the clicked view is not used.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class PickerClickListener implements View.OnClickListener {
    private Function1 callback;
    private BankCardPickerModel presenter;

    public PickerClickListener(Function1 function1, BankCardPickerModel presenter) {
        this.callback = function1;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        AEBankCardPickerPresenter.ClickHandler.INSTANCE.onCardClick(this.callback, this.presenter);
    }
}
