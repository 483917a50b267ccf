/*
 * Holds a presenter, an entry and that entry's item holder fixed at construction. On each click it
 * passes all three to Entry.handleClick. The clicked View is not forwarded.
 */
package common;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class SplitTransactionClickListener implements View.OnClickListener {
    private AESplitTransactionPresenter presenter;
    private AESplitTransactionPresenter.ItemHolder.Entry entry;
    private AESplitTransactionPresenter.ItemHolder holder;

    /**
     * The three references are kept for the listener's lifetime, so a listener reused for another
     * row must be rebuilt with that row's entry and holder.
     */
    public SplitTransactionClickListener(AESplitTransactionPresenter presenter, AESplitTransactionPresenter.ItemHolder.Entry entry, AESplitTransactionPresenter.ItemHolder holder) {
        this.presenter = presenter;
        this.entry = entry;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AESplitTransactionPresenter.ItemHolder.Entry.handleClick(this.presenter, this.entry, this.holder);
    }
}
