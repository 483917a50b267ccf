package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager whose page-change listeners subclasses may read and replace as a list
 * ({@link MrtdSpecificationPreset} adds and removes its own there); each pager event goes to
 * every listener the list holds at that moment.
 */
public class PagerLayout extends ViewPager {
    /** A listener of the pager's page changes. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    protected List<PageChangeListener> pageChangeListeners;

    public PagerLayout(Context context) {
        super(context);
        addOnPageChangeListener(new Dispatcher());
    }

    public PagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new Dispatcher());
    }

    private List<PageChangeListener> listeners() {
        return pageChangeListeners == null ? new ArrayList<>() : new ArrayList<>(pageChangeListeners);
    }

    private final class Dispatcher implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (PageChangeListener listener : listeners()) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (PageChangeListener listener : listeners()) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (PageChangeListener listener : listeners()) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }
}
