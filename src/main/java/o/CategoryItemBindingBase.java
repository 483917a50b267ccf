/*
 * Base of a category row's data binding: it holds the row's delete button, category image, amount
 * input with its text-input layout, category name and a divider, each handed in by the constructor
 * and fixed for the binding's life.
 */
package o;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBindingBase extends ViewDataBinding {
    public final ImageView btnDelete;
    private View divider;
    public final ImageView imageCategory;
    public final EditText inputAmount;
    public final TextInputLayout inputAmountLayout;
    public final TextView textCategoryName;

    protected CategoryItemBindingBase(Object bindingComponent, View view, ImageView deleteButton, View dividerView, ImageView categoryImage, EditText amountInput, TextInputLayout amountInputLayout, TextView categoryName) {
        // The zero tells ViewDataBinding that this base watches no observable fields of its own.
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
