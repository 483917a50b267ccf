// Stand-in for the class the data-binding compiler generates from layout/fragment_info_page.xml.
package app;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The info page: attachView hands its next button's clicks to the page's onNextButtonClicked. */
public class FragmentInfoPageBinding extends ViewDataBinding {
  public final Button nextButton;
  private InfoPageView view;

  public FragmentInfoPageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    nextButton = root.findViewById(R.id.nextButton);
    nextButton.setOnClickListener(v -> {
      if (view != null) {
        view.onNextButtonClicked();
      }
    });
  }

  public void attachView(InfoPageView view) {
    this.view = view;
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
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
