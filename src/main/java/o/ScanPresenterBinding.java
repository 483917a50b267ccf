package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the presenter-driven scan screen. It exposes the shared views and holds the
 * presenter for the generated subclass.
 */
public abstract class ScanPresenterBinding extends ViewDataBinding {

    public final AppTextView accountLabel;
    public final AppTextView accountHint;
    public final ScanAreaView scanArea;
    public final AppTextView textGalleryScan;
    public final RecognizerHostView recognizerView;
    protected ScanPresenter presenter;
    private BottomContainerView bottomContainer;
    private AppTextView textGalleryHint;

    protected ScanPresenterBinding(Object bindingComponent, View root,
                                   AppTextView accountLabel, AppTextView accountHint, AppTextView textGalleryScan,
                                   BottomContainerView bottomContainer, ScanAreaView scanArea,
                                   RecognizerHostView recognizerView,
                                   AppTextView textGalleryHint
    ) {
        // Zero local field count: this binding observes no fields.
        super(bindingComponent, root, 0);
        this.accountLabel = accountLabel;
        this.accountHint = accountHint;
        this.textGalleryScan = textGalleryScan;
        this.bottomContainer = bottomContainer;
        this.scanArea = scanArea;
        this.recognizerView = recognizerView;
        this.textGalleryHint = textGalleryHint;
    }

    /**
     * Subclasses store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(ScanPresenter presenter);
}
