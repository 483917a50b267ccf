package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

/**
 * Abstract holder for an input-text layout; inclusion and space are stored privately and never
 * exposed.
 */
public abstract class AEInputTextBinding extends ViewDataBinding {

    public final IconLabelView icon;

    private SectionView inclusion;

    public final TextInputView model;

    private Space space;

    public final InputActionView detector;

    protected AEInputTextPresenter title;

    protected AEInputTextBinding(Object bindingComponent, View root, IconLabelView iconView, SectionView sectionView, TextInputView inputView, Space spaceView, InputActionView actionView) {
        // Zero local observable fields are registered.
        super(bindingComponent, root, 0);
        this.icon = iconView;
        this.inclusion = sectionView;
        this.model = inputView;
        this.space = spaceView;
        this.detector = actionView;
    }
}
