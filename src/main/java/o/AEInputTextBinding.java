/*
 * Holds the views of an input-text layout and a protected presenter slot. The constructor only
 * stores the views it is given.
 */
package o;

import android.widget.EditText;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

public abstract class AEInputTextBinding extends ViewDataBinding {

    public final View icon;

    private View inclusion;

    public final EditText model;

    private Space space;

    public final View detector;

    /**
     * Presenter slot. Nothing in this class assigns it, so it stays null until other code in the
     * package sets it.
     */
    protected AEInputTextPresenter title;

    protected AEInputTextBinding(Object bindingComponent, View root, View iconView, View sectionView, EditText inputView, Space spaceView, View actionView) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.icon = iconView;
        this.inclusion = sectionView;
        this.model = inputView;
        this.space = spaceView;
        this.detector = actionView;
    }
}
