/*
 * Abstract binding base for a scan presenter layout, exposing its main views as fields and leaving
 * setPresenter to subclasses. Two views are kept only in private fields and are not exposed.
 */
package o;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScanPresenterBinding extends ViewDataBinding {

    public final TextView accountLabel;
    public final TextView accountHint;
    public final View scanArea;
    public final TextView textGalleryScan;
    public final View recognizerView;
    protected ScanPresenter presenter;
    private View bottomContainer;
    private TextView textGalleryHint;

    protected ScanPresenterBinding(Object bindingComponent, View root,
                                   TextView accountLabel, TextView accountHint, TextView textGalleryScan,
                                   View bottomContainer, View scanArea,
                                   View recognizerView,
                                   TextView textGalleryHint
    ) {
        // The trailing 0 tells ViewDataBinding that no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.accountLabel = accountLabel;
        this.accountHint = accountHint;
        this.textGalleryScan = textGalleryScan;
        this.bottomContainer = bottomContainer;
        this.scanArea = scanArea;
        this.recognizerView = recognizerView;
        this.textGalleryHint = textGalleryHint;
    }

    public abstract void setPresenter(ScanPresenter presenter);
}
