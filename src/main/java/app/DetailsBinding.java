package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the details layout views and holds the view model that subclasses bind through
 * setViewModel.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    public abstract void setViewModel(DetailsViewModel detailsViewModel);

    protected DetailsBinding(Object obj, View view, ActionButton actionButton, SectionView sectionView, RowView rowView, RowView rowView2, RowView rowView3, LabelTextView labelTextView, LabelTextView labelTextView2, LabelTextView labelTextView3, LabelTextView labelTextView4) {
        // Zero observable field slots, so this binding does not track any observable fields of its
        // own.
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

    public final ActionButton actionButton;
    public final SectionView section;
    public final RowView firstRow;
    public final RowView secondRow;
    public final RowView thirdRow;
    public final LabelTextView firstLabel;
    public final LabelTextView secondLabel;
    public final LabelTextView thirdLabel;
    public final LabelTextView fourthLabel;

    protected DetailsViewModel viewModel;
}
