// Stand-in for the class the data-binding compiler generates from layout/progress_bar.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ProgressBarBinding extends ViewDataBinding {
  public final LinearProgressIndicator progressBar;

  public ProgressBarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = (LinearProgressIndicator) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The layout binds no variable; the presenter sets progress and colours itself. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
