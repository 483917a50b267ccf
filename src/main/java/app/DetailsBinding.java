/*
 * Abstract data-binding class for a layout with an action button, a section view, three row views
 * and four text labels. Subclasses must implement setViewModel, which has the protected viewModel
 * field to hold the DetailsViewModel.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    public abstract void setViewModel(DetailsViewModel detailsViewModel);

    /**
     * Each view argument goes to its field in the order given; the count 0 passed to the base
     * class means no observable fields are registered.
     */
    protected DetailsBinding(Object obj, View view, Button actionButton, View sectionView, View rowView, View rowView2, View rowView3, TextView labelTextView, TextView labelTextView2, TextView labelTextView3, TextView labelTextView4) {
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.section = sectionView;
        this.firstRow = rowView;
        this.secondRow = rowView2;
        this.thirdRow = rowView3;
        this.firstLabel = labelTextView;
        this.secondLabel = labelTextView2;
        this.thirdLabel = labelTextView3;
        this.fourthLabel = labelTextView4;
    }

    public final Button actionButton;
    public final View section;
    public final View firstRow;
    public final View secondRow;
    public final View thirdRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    protected DetailsViewModel viewModel;
}
