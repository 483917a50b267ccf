/*
 * Abstract data-binding holder for a card layout built from a ConstraintLayout root, three image
 * views, four text views and a guideline. It registers no local fields, and inflate builds it from
 * a fixed layout resource through the default binding component.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MastercardCardBinding extends ViewDataBinding {
    public final ImageView shortcutOne;
    public final ConstraintLayout property;
    public final TextView containerOne;
    public final ImageView shortcutThree;
    public final TextView containerTwo;
    public final TextView containerThree;
    public final TextView containerFour;
    /**
     * The Guideline and shortcutTwo are stored privately, so callers reach only the public views.
     */
    private Guideline index;
    private ImageView shortcutTwo;

    protected MastercardCardBinding(Object obj, View view, Guideline index, ImageView shortcut, ConstraintLayout property, ImageView shortcut2, TextView tabContainer, ImageView shortcut3, TextView tabContainer2, TextView tabContainer3, TextView tabContainer4) {
        super(obj, view, 0);
        this.index = index;
        this.shortcutOne = shortcut;
        this.property = property;
        this.shortcutTwo = shortcut2;
        this.containerOne = tabContainer;
        this.shortcutThree = shortcut3;
        this.containerTwo = tabContainer2;
        this.containerThree = tabContainer3;
        this.containerFour = tabContainer4;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    public static MastercardCardBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MastercardCardBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558783, null, false, null);
    }
}
