/*
 * Defines the data-binding class for the transaction_list layout. It exposes the layout's recycler
 * view, its shortcut binding and four container bindings, plus presenter and listener slots that
 * concrete subclasses fill. Instances come from inflate, which builds the layout without attaching
 * it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ContainerLayoutBinding;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public abstract class TransactionListBinding extends ViewDataBinding {
    public final ContainerLayoutBinding actionContainer;
    protected AESplitTransactionPresenter.Listener presenterListener;
    public final ContainerLayoutBinding bottomContainer;
    public final RecyclerView recyclerView;
    protected AESplitTransactionPresenter presenter;
    public final ContainerLayoutBinding summaryContainer;
    public final ContainerLayoutBinding tabContainer;
    public final ShortcutBinding shortcut;
    /**
     * The header and footer views are private and have no accessor, so only this class reaches
     * them.
     */
    private View footerView;
    private View headerView;

    protected TransactionListBinding(Object bindingComponent, View root, ContainerLayoutBinding tabContainer, View headerView, View footerView, ShortcutBinding shortcut, RecyclerView recyclerView, ContainerLayoutBinding summaryContainer, ContainerLayoutBinding actionContainer, ContainerLayoutBinding bottomContainer) {
        // The third argument is the number of observed local fields, which is zero here.
        super(bindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.headerView = headerView;
        this.footerView = footerView;
        this.shortcut = shortcut;
        this.recyclerView = recyclerView;
        this.summaryContainer = summaryContainer;
        this.actionContainer = actionContainer;
        this.bottomContainer = bottomContainer;
    }

    public abstract void setPresenterListener(AESplitTransactionPresenter.Listener presenterListener);

    public static TransactionListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        app.BindingDefaults.read();
        // Because attachToParent is false, the caller must add the returned root to container
        // itself; the null component selects the default binding component.
        return (TransactionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_list, container, false, null);
    }

}
