package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The generated base of the pager layout's binding: its pager and page indicator. */
public abstract class PagerLayoutBaseBinding extends ViewDataBinding {
    public final AdaptiveViewPager pager;
    public final QuadWithSizeDetector pagerIndicator;

    protected PagerLayoutBaseBinding(Object bindingComponent, View root, AdaptiveViewPager pager,
            QuadWithSizeDetector pagerIndicator) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }
}
