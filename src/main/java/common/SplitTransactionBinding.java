// Stand-in for the class the data-binding compiler generates from layout/element_ae_split_transaction.xml.
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

/**
 * Binds the split-transaction element. The presenter (variable 20) sets the add button's text, and
 * the remainder split sets the category shown beside the remaining amount. Either setter marks the
 * binding dirty and requests a rebind.
 */
public class SplitTransactionBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView remainderCategory;
  public final TextView remainingAmount;
  public final RecyclerView splitList;
  public final TextView addButton;
  private AESplitTransactionPresenter presenter;
  private AESplitTransactionPresenter.SplitCategoryData remainder;
  /**
   * Starts true, so a pending binding is reported before the first pass; each read and write of it
   * holds this binding's lock.
   */
  private boolean dirty = true;

  public SplitTransactionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (LinearLayout) root;
    remainderCategory = root.findViewById(R.id.remainderCategory);
    remainingAmount = root.findViewById(R.id.remainingAmount);
    splitList = root.findViewById(R.id.splitList);
    addButton = root.findViewById(R.id.addButton);
    // The add button appends an empty split (no category, no amount) for the user to fill in.
    addButton.setOnClickListener(v -> {
      if (presenter != null) {
        presenter.getSplits().add(new AESplitTransactionPresenter.SplitCategoryData(null, null));
        // The new split goes into the presenter's list, and notifyDataSetChanged redraws the whole
        // list because no position is reported.
        presenter.getAdapter().notifyDataSetChanged();
      }
    });
  }

  public static SplitTransactionBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Inflates through DataBindingUtil without attaching to root, so the caller adds the view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.element_ae_split_transaction, root, false);
  }

  /** The remainder split (the first one): its category shows beside the remaining amount. */
  public void setRemainder(AESplitTransactionPresenter.SplitCategoryData remainder) {
    this.remainder = remainder;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter: the add button's text is its model's. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AESplitTransactionPresenter) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before binding, so a setter called during the pass marks it dirty again
    // and hasPendingBindings reports it.
    synchronized (this) {
      dirty = false;
    }
    // Without a presenter the button keeps its previous text; setting only the remainder leaves
    // the text unchanged.
    if (presenter != null) {
      addButton.setText(presenter.getModel().getAddSplitText());
    }
    if (remainder != null) {
      SplitCategory category = remainder.getCategory();
      // A remainder without a category clears the name, and a null remainder leaves the text as it
      // was.
      remainderCategory.setText(category != null ? category.getName() : null);
    }
  }
}
