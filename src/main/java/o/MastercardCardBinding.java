package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MastercardCardBinding extends ViewDataBinding {
    public final Shortcut shortcutOne;
    public final Property property;
    public final TabContainer containerOne;
    public final Shortcut shortcutThree;
    public final TabContainer containerTwo;
    public final TabContainer containerThree;
    public final TabContainer containerFour;
    private Index index;
    private Shortcut shortcutTwo;

    /**
     * Argument order must match what the subclass passes. index and shortcut2 are kept only
     * privately.
     */
    protected MastercardCardBinding(Object obj, View view, Index index, Shortcut shortcut, Property property, Shortcut shortcut2, TabContainer tabContainer, Shortcut shortcut3, TabContainer tabContainer2, TabContainer tabContainer3, TabContainer tabContainer4) {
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
     * Runs BindingInit before inflating, with no parent and no attach, so the caller places the
     * returned root itself.
     */
    public static MastercardCardBinding inflate(LayoutInflater layoutInflater) {
        BindingInit.init();
        return (MastercardCardBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558783, null, false, null);
    }
}
