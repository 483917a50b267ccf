// Stand-in for the class the data-binding compiler generates from layout/item_ae_helper_page.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.HelperPage;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;
import model.BaseAction;
import o.ElementFragment;
import o.TextBindingsKt;

/**
 * Binds one helper page into a pager item. setItemView stores the item's view and schedules a
 * rebind, and executeBindings fills the title, the two texts and the two action buttons from its
 * HelperPage. The buttons' listeners read the same item view when clicked and pass the action to
 * the ElementFragment that holds the view.
 */
public class ItemAeHelperPageBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView content;
  public final TextView secondaryContent;
  public final Button primaryAction;
  public final Button secondaryAction;
  /**
   * Set only through setItemView. While it is null, every view is cleared and the clicks do
   * nothing.
   */
  private AEHelperPresenter.HelperItemView itemView;
  private boolean dirty = true;

  public ItemAeHelperPageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    content = root.findViewById(R.id.content);
    secondaryContent = root.findViewById(R.id.secondaryContent);
    primaryAction = root.findViewById(R.id.primaryAction);
    secondaryAction = root.findViewById(R.id.secondaryAction);
    // A click hands the page's action to the screen the pager is on.
    primaryAction.setOnClickListener(v -> perform(v, itemView == null ? null : itemView.getData().primaryAction));
    // Both listeners read itemView at click time, so they act on the page bound most recently.
    secondaryAction.setOnClickListener(v -> perform(v, itemView == null ? null : itemView.getData().secondaryAction));
  }

  /** Inflates the page into (and attaches it to) its item view. */
  public static ItemAeHelperPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is true, so the returned root is already a child of parent and must not be
    // added again.
    return DataBindingUtil.inflate(inflater, hr.telleza.android.ae.core.R.layout.item_ae_helper_page, parent, true);
  }

  /**
   * A null action is ignored. Otherwise FragmentManager.findFragment walks up from the view to the
   * fragment that owns it and throws IllegalStateException if there is none. The cast then
   * requires that fragment to be an ElementFragment.
   */
  private static void perform(View view, BaseAction action) {
    if (action != null) {
      ((ElementFragment) FragmentManager.findFragment(view)).performAction(action);
    }
  }

  public void setItemView(AEHelperPresenter.HelperItemView itemView) {
    this.itemView = itemView;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Data arrives only through setItemView, so every id is refused.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  /** The page's title (hidden when absent), its two texts, and a button per action it has, labelled by the action. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    // With no item view, the page is null, and each call below clears its view.
    HelperPage page = itemView == null ? null : itemView.getData();
    TextBindingsKt.setDisplayText(title, page == null ? null : page.title);
    // Only the title is hidden when it is absent. The two content views stay visible and are given
    // null through setDisplayText.
    title.setVisibility(page == null || page.title == null ? View.GONE : View.VISIBLE);
    TextBindingsKt.setDisplayText(content, page == null ? null : page.getContent());
    TextBindingsKt.setDisplayText(secondaryContent, page == null ? null : page.getSecondaryContent());
    bindAction(primaryAction, page == null ? null : page.primaryAction);
    bindAction(secondaryAction, page == null ? null : page.secondaryAction);
  }

  /**
   * Example: a null action sets null text and makes the button GONE. A present action shows the
   * button with action.getLabel() as its text.
   */
  private static void bindAction(Button button, BaseAction action) {
    button.setText(action == null ? null : action.getLabel());
    button.setVisibility(action == null ? View.GONE : View.VISIBLE);
  }
}
