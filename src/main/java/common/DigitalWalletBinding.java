/*
 * Holds the data-binding view references for a digital-wallet layout: three shortcut views, a
 * property view, a progress bar, two tab containers and a presenter slot. The constructor hands
 * the binding component and root view to ViewDataBinding and stores each remaining argument in its
 * matching final field.
 */
package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;

public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final View firstShortcut;
    public final View property;
    public final View secondShortcut;
    public final View thirdShortcut;
    public final ProgressBar progressBar;
    public final View firstTabContainer;
    public final View secondTabContainer;
    /**
     * The constructor never sets the presenter, so it stays null until a subclass assigns it.
     */
    protected AEDigitalWalletGPayPresenter presenter;

    /**
     * Arguments are positional, so swapping two View or View parameters still
     * compiles but binds the wrong views.
     */
    protected DigitalWalletBinding(Object obj, View view, View firstShortcut, View property, View secondShortcut, View thirdShortcut, ProgressBar progressBar, View firstTabContainer,
                                   View secondTabContainer) {
        // The third argument is the number of observable local fields the binding tracks, so this
        // binding reserves one; PromoBannerBinding passes zero.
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
