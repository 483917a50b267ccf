// Stand-in for the class the data-binding compiler generates from layout/item_icon_picker.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import app.TagSpanParser;
import o.CheckableIconView;
import o.PickerItem;

public class ItemIconPickerBinding extends ViewDataBinding {
  public final CheckableIconView checkable;
  public final TextView caption;
  private PickerItem item;
  /**
   * Starts true, so hasPendingBindings reports work before any item is set.
   */
  private boolean dirty = true;

  public ItemIconPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    checkable = root.findViewById(R.id.checkable);
    caption = root.findViewById(R.id.caption);
  }

  public static ItemIconPickerBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return DataBindingUtil.inflate(inflater, R.layout.item_icon_picker, root, false);
  }

  /** The icon this row shows; its label becomes the caption. */
  public void setItem(PickerItem item) {
    this.item = item;
    // The flag is written under the same lock that hasPendingBindings reads it with and
    // executeBindings clears it with.
    synchronized (this) {
      dirty = true;
    }
    // Schedules executeBindings instead of setting the caption here, so several setItem calls can
    // collapse into one rebind.
    requestRebind();
  }

  public PickerItem item() {
    return item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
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
      // The flag is cleared before the text is set. A setItem that lands during the update
      // therefore marks it dirty again and gets its own rebind.
      dirty = false;
    }
    // A null item clears the caption. Otherwise each bind creates a new parser that turns the
    // item's template into the caption text.
    caption.setText(item == null ? null : TagSpanParser.Companion.create().parse(item.template));
  }
}
