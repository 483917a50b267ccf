/*
 * Data-binding holder for a screen built around a Microblink RecognizerRunnerView. It keeps typed
 * references to that view and to the sections, images, overlay and view switcher laid out around
 * it. A subclass passes each child view into the constructor, which stores it once. Callers reach
 * the public final fields, while the private layouts stay inside this class. The binding declares
 * no bind variables and no inflate helper, so all of its state comes from the constructor.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

import o.AutoValue_CrashlyticsReport_SessionBuilder;
import o.RootConstraintLayout;

public abstract class RecognizerViewBinding extends ViewDataBinding {
    public final RowSection topContainer;
    public final RowSection bottomContainer;
    public final RootConstraintLayout propertyValue;
    public final AutoValue_CrashlyticsReport_SessionBuilder sessionBuilder;
    public final RecognizerRunnerView recognizerRunnerView;
    public final View overlayView;
    public final ImageView iconImage;
    public final RowSection footerContainer;
    public final FrameSection aspectRatioGetter;
    public final RowSection toolbarContainer;
    public final ProviderSection provider;
    public final ViewSwitcher viewSwitcher;
    /**
     * These four layout references can only be reached inside this class, so callers work through
     * the public fields above.
     */
    private ImageView logoImage;
    private LinearLayout contentLayout;
    private FrameLayout frameLayout;
    private LinearLayout rootLayout;
    
    /**
     * Passing 0 as the last argument to ViewDataBinding means no observable local fields are
     * tracked, so this binding registers no field-change listeners.
     */
    protected RecognizerViewBinding(final Object o, final View view, final RowSection topContainer, final RowSection bottomContainer, final RootConstraintLayout propertyValue, final ImageView logoImage, final LinearLayout contentLayout, final AutoValue_CrashlyticsReport_SessionBuilder sessionBuilder, final RecognizerRunnerView recognizerRunnerView, final View overlayView, final ImageView iconImage, final RowSection footerContainer, final FrameSection aspectRatioGetter, final FrameLayout frameLayout, final RowSection toolbarContainer, final ProviderSection provider, final LinearLayout rootLayout, final ViewSwitcher viewSwitcher) {
        super(o, view, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.propertyValue = propertyValue;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.sessionBuilder = sessionBuilder;
        this.recognizerRunnerView = recognizerRunnerView;
        this.overlayView = overlayView;
        this.iconImage = iconImage;
        this.footerContainer = footerContainer;
        this.aspectRatioGetter = aspectRatioGetter;
        this.frameLayout = frameLayout;
        this.toolbarContainer = toolbarContainer;
        this.provider = provider;
        this.rootLayout = rootLayout;
        this.viewSwitcher = viewSwitcher;
    }
}
