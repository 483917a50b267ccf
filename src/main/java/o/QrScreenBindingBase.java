/*
 * The QR screen's views arrive from a subclass's constructor and are kept as final fields. The
 * view model is stored only by that subclass's setViewModel, and getViewModel hands back whatever
 * was stored last.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The base of the QR code screen's binding (o.QrScreenBinding, layout qr_screen): its views and its screen. */
public abstract class QrScreenBindingBase extends ViewDataBinding {
    public final ImageView qrCode;
    public final FrameLayout qrCodeContainer;
    public final LabelView timer;
    public final LabelView title;
    public final ToolbarView toolbar;
    public final LinearLayout topContainer;
    /**
     * Null until setViewModel stores a value, so getViewModel can return null before binding.
     */
    protected ViewModelHolder mViewModel;

    protected QrScreenBindingBase(Object bindingComponent, View root, ImageView qrCode, FrameLayout qrCodeContainer,
            LabelView timer, LabelView title, ToolbarView toolbar, LinearLayout topContainer) {
        // The 0 is the number of observable local fields this binding tracks, so the base watches
        // none.
        super(bindingComponent, root, 0);
        this.qrCode = qrCode;
        this.qrCodeContainer = qrCodeContainer;
        this.timer = timer;
        this.title = title;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public ViewModelHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ViewModelHolder viewModel);
}
