package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a category row; subclasses pass them in from their binding array.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final AppImageView btnDelete;
    private View divider;
    public final AppImageView imageCategory;
    public final AppEditText inputAmount;
    public final AppTextInputLayout inputAmountLayout;
    public final AppTextView textCategoryName;

    protected BaseBinding(Object bindingComponent, View view, AppImageView deleteButton, View dividerView, AppImageView categoryImage, AppEditText amountInput, AppTextInputLayout amountInputLayout, AppTextView categoryName) {
        // The 0 is the number of observed local fields, which matches IconCompatParcelizer always
        // returning false.
        super(bindingComponent, view, 0);
        btnDelete = deleteButton;
        divider = dividerView;
        imageCategory = categoryImage;
        inputAmount = amountInput;
        inputAmountLayout = amountInputLayout;
        textCategoryName = categoryName;
        return;
    }
}
