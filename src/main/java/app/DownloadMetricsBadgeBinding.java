/*
 * Abstract data-binding class for a badge layout, holding references to a frame, two rows, a
 * native badge binding and four paywall toggle bindings, plus a model field. The frame, the native
 * badge and two toggles are public; the rows and the other two toggles are private with no
 * accessor here.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadMetricsBadgeBinding extends ViewDataBinding {
    public final FrameLayout frame;
    /**
     * Protected and non-final, unlike the view references, so a subclass can assign it after
     * construction.
     */
    protected BadgeModel model;
    public final PaywallToggleBinding secondPaywallToggle;
    private LinearLayout primaryRow;
    public final NativeBadgeBinding nativeBadge;
    private PaywallToggleBinding fourthPaywallToggle;
    public final PaywallToggleBinding paywallToggle;
    private LinearLayout secondaryRow;
    private PaywallToggleBinding thirdPaywallToggle;

    protected DownloadMetricsBadgeBinding(Object obj, View view, FrameLayout frame, LinearLayout primaryRow, LinearLayout secondaryRow, NativeBadgeBinding nativeBadge, PaywallToggleBinding paywallToggle, PaywallToggleBinding secondPaywallToggle, PaywallToggleBinding thirdPaywallToggle, PaywallToggleBinding fourthPaywallToggle) {
        // The third argument is the data-binding local field count, so no observable fields are
        // tracked by this binding.
        super(obj, view, 0);
        this.frame = frame;
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.nativeBadge = nativeBadge;
        this.paywallToggle = paywallToggle;
        this.secondPaywallToggle = secondPaywallToggle;
        this.thirdPaywallToggle = thirdPaywallToggle;
        this.fourthPaywallToggle = fourthPaywallToggle;
    }
}
