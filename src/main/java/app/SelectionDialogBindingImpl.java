/*
 * Binds a SelectionDialogViewModel to the dialog's title, subtitle, separator and confirm/close
 * buttons, and turns the two button clicks into view-model calls. Three dirty bits decide what
 * executeBindings refreshes. Bit 1 is set when the confirmEnabled flag changes, bit 2 by
 * setViewModel, and bit 4 once by the constructor. Text and visibility follow bits 2 and 4, the
 * confirm button's enabled state any bit, and click listeners are attached only on the first pass.
 * Confirm passes the first selected list item to the view model's onItemSelected callback and
 * closes the dialog; close only closes it.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectionDialogBindingImpl extends SelectionDialogBinding implements CallbackClickListener.Listener {

    public SelectionDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    /**
     * mapBindings fills ten slots. Slots 6 to 9 come from the id table; slots 0 to 5 are the views
     * whose tags are cleared here: root, title, close button, subtitle, separator and confirm
     * button.
     */
    private SelectionDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[4], (FooterView) objArr[9], (LinearLayout) objArr[6], (RecyclerView) objArr[8], (SearchView) objArr[7], (ActionButton) objArr[5], (LabelTextView) objArr[3], (ImageView) objArr[2]);
        this.dirtyFlags = -1L;
        this.subtitleSeparator.setTag((Object) null);
        this.rootLayout = (RootLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (LabelTextView) objArr[1];
        this.titleView.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given to the listeners come back in onCallbackClick and select the close
        // or confirm handling.
        this.closeClickListener = new CallbackClickListener(this, 1);
        this.confirmClickListener = new CallbackClickListener(this, 2);
        // Bit 4 makes the first executeBindings set the texts, the enabled state and both click
        // listeners.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 20 is routed to setViewModel, so the cast throws ClassCastException for a value that
        // is not a SelectionDialogViewModel.
        if (20 != i) {
            return false;
        }
        setViewModel((SelectionDialogViewModel) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableFlag observableFlag = (ObservableFlag) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SelectionDialogViewModel selectionDialogViewModel) {
        this.viewModel = selectionDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int i) {
        if (i != 1) {
            if (i == 2) {
                SelectionDialogViewModel model = this.viewModel;
                if (model != null) {
                    Iterable iterable = (Iterable) ((SelectionList) model.listState.getValue()).items;
                    Object obj = null;
                    Iterator it = iterable.iterator();
                    // Find the first item that is marked as selected.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        ListItem listItem = (ListItem) next;
                        // Items that are not SelectableListItem are skipped, as are unselected
                        // ones; for example, with items [plain, selectable unselected, selectable
                        // selected], the third is chosen.
                        SelectableListItem selectableListItem = listItem instanceof SelectableListItem ? (SelectableListItem) listItem : null;
                        if (selectableListItem != null && selectableListItem.selected) {
                            obj = next;
                            break;
                        }
                    }
                    ListItem selectedItem = (ListItem) obj;
                    if (!(selectedItem == null || model.onItemSelected == null)) {
                        Function1 function1 = model.onItemSelected;
                        if (function1 != null) {
                            Unit unit = (Unit) function1.invoke(selectedItem);
                        }
                    }
                    model.close();
                    return;
                }
                return;
            }
            return;
        }
        BaseDialogViewModel dialogViewModel = this.viewModel;
        if (dialogViewModel != null) {
            dialogViewModel.close();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String subtitleText = null;
        String confirmText = null;
        String titleText = null;
        boolean hasSubtitle = false;
        boolean enabled = false;
        ObservableFlag confirmEnabled = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionDialogViewModel model = this.viewModel;
        if ((j & 7) != 0) {
            // Texts are read only when bit 2 or 4 is set; with only bit 1, subtitleText stays
            // null, but hasSubtitle is then used by no view update.
            if ((j & 6) != 0 && model != null) {
                subtitleText = model.subtitle;
                confirmText = model.confirmText;
                titleText = model.title;
            }
            hasSubtitle = subtitleText != null;
            if (model != null) {
                confirmEnabled = model.confirmEnabled;
            }
            // Moves the slot-0 observation to the current confirmEnabled object, or clears it when
            // null, so onFieldChange follows the flag of the view model now set.
            updateRegistration(0, confirmEnabled);
            if (confirmEnabled != null) {
                // With no view model or no flag, enabled stays false, so the confirm button is
                // disabled.
                enabled = confirmEnabled.value;
            }
        }
        if ((j & 6) != 0) {
            // The separator and subtitle are shown only for a non-null subtitle; for example, a
            // subtitle of null hides both, while any string, even an empty one, shows them.
            ViewBindings.setVisible(this.subtitleSeparator, hasSubtitle);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            ViewBindings.setVisible(this.subtitle, hasSubtitle);
        }
        if ((j & 7) != 0) {
            this.confirmButton.setEnabled(enabled);
        }
        // Bit 4 is set only in the constructor, so listeners are attached once, on the first pass.
        if ((4 & j) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    private long dirtyFlags;

    private final RootLayout rootLayout;

    private final LabelTextView titleView;

    private final View.OnClickListener closeClickListener;

    private final View.OnClickListener confirmClickListener;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.searchView, 7);
        sparseIntArray.put(R.id.recycler, 8);
        sparseIntArray.put(R.id.footer, 9);
    }
}
