package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;

/**
 * The view references are final and set once; the presenter field stays assignable.
 */
public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final ShortcutItemView firstShortcut;
    public final InfoView property;
    public final ShortcutItemView secondShortcut;
    public final ShortcutItemView thirdShortcut;
    public final ProgressBar progressBar;
    public final SectionView firstTabContainer;
    public final SectionView secondTabContainer;
    protected AEDigitalWalletGPayPresenter presenter;

    /**
     * Arguments are positional, so swapping two ShortcutItemView or SectionView parameters still
     * compiles but binds the wrong views.
     */
    protected DigitalWalletBinding(Object obj, View view, ShortcutItemView firstShortcut, InfoView property, ShortcutItemView secondShortcut, ShortcutItemView thirdShortcut, ProgressBar progressBar, SectionView firstTabContainer,
                                   SectionView secondTabContainer) {
        // One is the local field count given to ViewDataBinding: a single observable field is
        // tracked.
        super(obj, view, 1);
        this.firstShortcut = firstShortcut;
        this.property = property;
        this.secondShortcut = secondShortcut;
        this.thirdShortcut = thirdShortcut;
        this.progressBar = progressBar;
        this.firstTabContainer = firstTabContainer;
        this.secondTabContainer = secondTabContainer;
    }
}
