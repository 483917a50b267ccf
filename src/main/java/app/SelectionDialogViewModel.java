package app;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view model of the selection dialog (app.SelectionDialogBindingImpl): its texts, the rows it offers, whether
 * confirming is allowed, and what is done with the row confirmed.
 */
public abstract class SelectionDialogViewModel extends BaseDialogViewModel {
    public String title;
    public String subtitle;
    public String confirmText;
    public final MutableLiveData<SelectionList> listState = new MutableLiveData<>();
    public final ObservableFlag confirmEnabled = new ObservableFlag(false);
    public Function1<ListItem, Unit> onItemSelected;
}
