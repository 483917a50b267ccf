/*
 * Click listener that, on each click, passes its stored callback and template to the shared click
 * handler on AEBankCardPickerPresenter; it does no other work itself.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class BankCardPickerClickListener implements View.OnClickListener {
    private Function1 callback;
    private BosniaAndHerzegovinaReferenceParserTemplate template;

    public BankCardPickerClickListener(Function1 callback, BosniaAndHerzegovinaReferenceParserTemplate template) {
        this.callback = callback;
        this.template = template;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AEBankCardPickerPresenter.ClickHandler.INSTANCE.handleClick(this.callback, this.template);
    }
}
