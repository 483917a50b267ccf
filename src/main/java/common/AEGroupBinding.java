// Stand-in for the class the data-binding compiler generates from layout/a_e_group_segmented_scan.xml.
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.R;
import o.InterceptTouchLayout;

public class AEGroupBinding extends ViewDataBinding {
  public final SegmentedScanView segmentedScan;
  public final InterceptTouchLayout touchInterceptLayout;
  public final LinearLayout segmentedScanLayout;

  public AEGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    segmentedScan = root.findViewById(R.id.segmentedScan);
    touchInterceptLayout = root.findViewById(R.id.touchInterceptLayout);
    segmentedScanLayout = root.findViewById(R.id.segmentedScanLayout);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter lays out the items). */
  @Override
  public boolean setVariable(int variableId, Object value) {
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
