// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_collapsible_exposed.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.ae.core.R;

/**
 * Holds the views of a collapsible group with an exposed part. The card is the root; the header
 * holds the title and the arrow; the exposed and extra containers sit alongside an expanded card
 * that holds the content. Nothing is bound from the presenter here, so the binding never has
 * pending work.
 */
public class ViewAdaptiveGroupCollapsibleExposedBinding extends ViewDataBinding {
  public final CardView card;
  public final LinearLayout header;
  public final TextView title;
  public final ImageView arrow;
  public final FrameLayout exposedContainer;
  public final CardView expandedCard;
  public final LinearLayout content;
  public final FrameLayout extraContainer;

  public ViewAdaptiveGroupCollapsibleExposedBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The layout's root must be a CardView, or the cast throws ClassCastException during
    // construction.
    card = (CardView) root;
    // Each id is searched for anywhere under the root. An id missing from the layout leaves its
    // field null.
    header = root.findViewById(R.id.header);
    title = root.findViewById(R.id.title);
    arrow = root.findViewById(R.id.arrow);
    exposedContainer = root.findViewById(R.id.exposedContainer);
    expandedCard = root.findViewById(R.id.expandedCard);
    content = root.findViewById(R.id.content);
    extraContainer = root.findViewById(R.id.extraContainer);
  }

  /** Inflated for the parent, not attached to it (the group adds its children's views itself). */
  public static ViewAdaptiveGroupCollapsibleExposedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return DataBindingUtil.inflate(inflater, R.layout.view_adaptive_group_collapsible_exposed, parent, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; it shows the expanded card and the title itself. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Accepts id 20 without keeping the value, so setting it counts as handled; every other id
    // returns false.
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
