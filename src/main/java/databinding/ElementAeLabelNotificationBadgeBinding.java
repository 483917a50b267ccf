// Stand-in for the class the data-binding compiler generates from layout/element_ae_label_notification_badge.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;
import o.TopUpPreset;

public class ElementAeLabelNotificationBadgeBinding extends ViewDataBinding {
  public final ConstraintLayout badgeLayout;
  public final TextView label;
  public final FrameLayout badgeView;
  public final ImageView badgeImage;
  private AELabelNotificationBadgePresenter presenter;
  private boolean dirty = true;

  public ElementAeLabelNotificationBadgeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    badgeLayout = (ConstraintLayout) root;
    label = root.findViewById(R.id.label);
    badgeView = root.findViewById(R.id.badgeView);
    badgeImage = root.findViewById(R.id.badgeImage);
  }

  public static ElementAeLabelNotificationBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.element_ae_label_notification_badge, root, attachToRoot);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's label text (and line limit) is shown beside the badge. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AELabelNotificationBadgePresenter) value;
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
    synchronized (this) {
      dirty = false;
    }
    TopUpPreset model = presenter == null ? null : presenter.getModel();
    label.setText(model == null ? null : model.text.text);
    // extraCount is the label's line limit; without one the text is not limited.
    Integer maxLines = model == null ? null : model.getExtraCount();
    label.setMaxLines(maxLines == null ? Integer.MAX_VALUE : maxLines);
  }
}
