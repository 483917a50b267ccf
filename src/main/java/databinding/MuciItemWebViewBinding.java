// Stand-in for the class the data-binding compiler generates from layout/muci_item_web_view.xml.
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.EndAwareWebView;
import common.ObservableInteger;
import hr.telleza.android.muci.ui.R;

public class MuciItemWebViewBinding extends ViewDataBinding {
  public final EndAwareWebView webView;
  public final ProgressBar progressBar;
  /**
   * The observable the bar currently follows. Callbacks added for earlier observables compare
   * against this field.
   */
  private ObservableInteger progress;

  public MuciItemWebViewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    webView = root.findViewById(R.id.webView);
    progressBar = root.findViewById(R.id.progressBar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The page's loading progress: the progress bar follows it. */
  public void setProgress(ObservableInteger progress) {
    ObservableInteger previous = this.progress;
    this.progress = progress;
    // A callback is added only for a new non-null observable. Setting the same one again adds
    // none, so callbacks do not pile up.
    if (progress != null && progress != previous) {
      progress.addOnChangedCallback(sender -> {
        // A replaced observable's callback can still fire. This check stops it from moving the bar
        // once another observable, or null, has been set.
        if (progress == this.progress) {
          progressBar.setProgress(sender.value);
        }
        return kotlin.Unit.INSTANCE;
      });
    }
    if (progress != null) {
      // Shows the current value at once instead of waiting for the next change: a value of 40 puts
      // the bar at 40 immediately.
      progressBar.setProgress(progress.value);
    }
  }

  /** Variable 20 is the presenter, which this layout binds nothing of. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // The value is not stored. Any other id returns false, meaning the variable is not handled.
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
