package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.microblink.library.R;

/**
 * Shows tooltip for view on which it is registered via a call to
 * {@link #setTooltip(View, CharSequence)}.
 * <p>
 * Once the tooltip is setup to be shown for a particular view, it will be shown either on long
 * click or when the pointer hovers over the view.
 * Tooltip is positioned horizontally at the touch or hover point and placed above or below
 * the view, depending on the available space.
 * Tooltip will be hidden even without user interaction: after 2.5 seconds when shown from a
 * long click, otherwise after 3 or 15 seconds minus the long press timeout, depending on the
 * window flags of the view.
 */

class TooltipHandler implements
        View.OnLongClickListener,
        View.OnHoverListener,
        View.OnAttachStateChangeListener {

    /**
     * Tooltip that is currently shown, if any.
     */
    private static TooltipHandler sShownTooltip;

    /**
     * Tooltip that is currently hovered, if any.
     */
    private static TooltipHandler sHoverTooltip;

    /**
     * Tooltip popup
     */
    private TooltipPopupView popup;

    /**
     * Anchor view
     */
    private final View anchorView;

    /**
     * Text displayed in tooltip
     */
    private final CharSequence text;

    /**
     * Distance in pixels the pointer can move while hovering before it counts as moved
     */
    private final int touchSlop;

    /**
     * Last touch position on view
     */
    private int lastTouchX, lastTouchY;

    /**
     * If true, touch slop threshold will be ignored and view will be
     * assumed to be "moved beyond the slop".
     */
    private boolean skipSlopCheck;

    /**
     * If true, tooltip was shown because of a long click.
     */
    private boolean fromTouch;

    /**
     * Replaces any long-click and hover listeners on the anchor. The first hover move always
     * counts as moved.
     */
    private TooltipHandler(View anchorView, CharSequence text) {
        this.anchorView = anchorView;
        this.text = text;
        touchSlop = ViewConfigHelper.getHoverSlop(ViewConfiguration.get(anchorView.getContext()));
        setSkipSlopCheck();
        anchorView.setOnLongClickListener(this);
        anchorView.setOnHoverListener(this);
    }

    /**
     * Sets a tooltip on a view.
     * <p>
     * There can only be one tooltip shown at a given time.
     *
     * @param view Any view.
     * @param text Text to display in the tooltip. Pass null or empty text to remove tooltip.
     */
    public static void setTooltip(View view, CharSequence text) {
        // A pending hover show for this view is cancelled first, so a stale delayed show cannot
        // fire after the change.
        if (sHoverTooltip != null && sHoverTooltip.anchorView == view) {
            setCurrentHover(null);
        }

        if (TextUtils.isEmpty(text)) {

            if (sShownTooltip != null && sShownTooltip.anchorView == view) {
                sShownTooltip.hide();
            }

            // Drops the listeners the constructor installed, so the view stops reacting to long
            // press and hover.
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);

        } else {
            // The handler is referenced only through the view's listeners, so nothing static keeps
            // it.
            new TooltipHandler(view, text);
        }
    }

    @Override
    public boolean onLongClick(View anchorView) {
        // A long click carries no coordinates, so the tooltip is anchored at the view's centre.
        lastTouchX = anchorView.getWidth() / 2;
        lastTouchY = anchorView.getHeight() / 2;

        show(true);
        // Consumes the long click.
        return true;
    }

    @Override
    public boolean onHover(View anchorView, final MotionEvent event) {
        // hover events are ignored while a tooltip shown from a long click is visible
        if (popup != null && fromTouch) {
            return false;
        }
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) this.anchorView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // No hover tooltips are shown while touch exploration is enabled.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
                // The delayed show starts only when no popup is up and the pointer has passed the
                // slop. Small jitter does not restart the timer.
                if (this.anchorView.isEnabled() && popup == null && isMovedBeyondSlop(event)) {
                    setCurrentHover(this);
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // Re-arms the slop check so that the next hover counts as movement.
                setSkipSlopCheck();
                hide();
                break;
        }
        // Returns false so the view's own hover handling still runs.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // do nothing
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        hide();
    }

    /**
     * Shows the tooltip now
     *
     * @param fromTouch If true, then this tooltip is shown as a result of touch interaction.
     */
    void show(boolean fromTouch) {
        // The popup needs the anchor's window token, so a detached view shows nothing.
        if (!ViewStateHelper.isAttachedToWindow(anchorView)) {
            return;
        }

        // Cancels any pending hover show, this handler's included.
        setCurrentHover(null);
        if (sShownTooltip != null) {
            // Hide the currently shown tooltip
            sShownTooltip.hide();
        }

        sShownTooltip = this;
        this.fromTouch = fromTouch;

        TooltipPopupView tooltipPopup = new TooltipPopupView(anchorView.getContext());
        popup = tooltipPopup;

        int anchorX = lastTouchX;
        int anchorY = lastTouchY;
        if (tooltipPopup.contentView.getParent() != null) {
            tooltipPopup.hide();
        }
        tooltipPopup.messageView.setText(text);
        WindowManager.LayoutParams params = tooltipPopup.layoutParams;
        params.token = anchorView.getApplicationWindowToken();
        int thresholdPx = tooltipPopup.context.getResources()
                .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_threshold);
        // small views use their horizontal center instead of the touch point
        if (anchorView.getWidth() < thresholdPx) {
            anchorX = anchorView.getWidth() / 2;
        }
        int offsetBelow;
        int offsetAbove;
        // Tall views place the tooltip around the touch point plus a margin. Short views place it
        // fully below or above the view.
        if (anchorView.getHeight() >= thresholdPx) {
            int extraOffset = tooltipPopup.context.getResources()
                    .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_extra_offset);
            offsetBelow = anchorY + extraOffset;
            offsetAbove = anchorY - extraOffset;
        } else {
            offsetBelow = anchorView.getHeight();
            offsetAbove = 0;
        }
        // Gravity.TOP | Gravity.CENTER_HORIZONTAL
        params.gravity = 49;
        int yOffset = tooltipPopup.context.getResources()
                .getDimensionPixelOffset(fromTouch ? R.dimen.tooltip_y_offset_touch : R.dimen.tooltip_y_offset_non_touch);
        View rootView = anchorView.getRootView();
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        // 2 is WindowManager.LayoutParams.TYPE_APPLICATION
        if (!(rootParams instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) rootParams).type != 2) {
            // Unwraps context wrappers until an Activity is found. If there is none, the anchor's
            // root view stays the reference.
            for (Context context = anchorView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof Activity) {
                    rootView = ((Activity) context).getWindow().getDecorView();
                    break;
                }
            }
        }
        if (rootView != null) {
            rootView.getWindowVisibleDisplayFrame(tooltipPopup.displayFrame);
            if (tooltipPopup.displayFrame.left < 0 && tooltipPopup.displayFrame.top < 0) {
                // no usable display frame, fall back to the screen below the status bar
                Resources resources = tooltipPopup.context.getResources();
                int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = statusBarId != 0 ? resources.getDimensionPixelSize(statusBarId) : 0;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                tooltipPopup.displayFrame.set(0, statusBarHeight, displayMetrics.widthPixels,
                        displayMetrics.heightPixels);
            }
            rootView.getLocationOnScreen(tooltipPopup.rootLocation);
            anchorView.getLocationOnScreen(tooltipPopup.anchorLocation);
            int[] anchorLocation = tooltipPopup.anchorLocation;
            int[] rootLocation = tooltipPopup.rootLocation;
            // Makes the anchor position relative to the root view, the frame that params.x and
            // params.y use.
            anchorLocation[0] -= rootLocation[0];
            anchorLocation[1] -= rootLocation[1];
            // With centre-horizontal gravity, x is an offset from the root's centre. For example,
            // root width 1080, anchor at 100 and touch at 40 give 140 - 540 = -400.
            params.x = anchorLocation[0] + anchorX - rootView.getWidth() / 2;
            // Mode 0 is UNSPECIFIED, so the content reports its natural height.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            tooltipPopup.contentView.measure(measureSpec, measureSpec);
            int tooltipHeight = tooltipPopup.contentView.getMeasuredHeight();
            int anchorTop = tooltipPopup.anchorLocation[1];
            // Example: anchorTop 500, offsetAbove 0, yOffset 16 and height 60 give yAbove 424.
            // With offsetBelow 48, yBelow is 564.
            int yAbove = offsetAbove + anchorTop - yOffset - tooltipHeight;
            int yBelow = anchorTop + offsetBelow + yOffset;
            // Touch prefers above and falls back below only when above would be negative. Hover
            // prefers below while it fits within the display frame height.
            if (fromTouch) {
                if (yAbove < 0) {
                    params.y = yBelow;
                } else {
                    params.y = yAbove;
                }
            } else if (tooltipHeight + yBelow <= tooltipPopup.displayFrame.height()) {
                params.y = yBelow;
            } else {
                params.y = yAbove;
            }
        }
        ((WindowManager) tooltipPopup.context.getSystemService(Context.WINDOW_SERVICE))
                .addView(tooltipPopup.contentView, tooltipPopup.layoutParams);

        // A later detach of the anchor hides the popup through onViewDetachedFromWindow.
        anchorView.addOnAttachStateChangeListener(this);

        long hideDelay;

        if (fromTouch) {
            hideDelay = 2500;
        } else {
            // Bit 0 set selects the short timeout. The long-press timeout is subtracted, for
            // example 3000 - 500 = 2500 ms.
            if ((ViewStateHelper.getVisibilityFlags(anchorView) & 1) == 1) {
                hideDelay = 3000 - ViewConfiguration.getLongPressTimeout();
            } else {
                hideDelay = 15000 - ViewConfiguration.getLongPressTimeout();
            }
        }

        // Restarts the auto-hide timer, so an earlier pending hide cannot cut this tooltip short.
        anchorView.removeCallbacks(hideRunnable);
        anchorView.postDelayed(hideRunnable, hideDelay);
    }

    /**
     * Hides the tooltip, if it is currently shown.
     */
    void hide() {
        // Only the handler owning the shown tooltip tears down the popup. Others just clear their
        // hover state and timer.
        if (sShownTooltip == this) {
            sShownTooltip = null;
            if (popup != null) {
                popup.hide();
                popup = null;
                setSkipSlopCheck();
                anchorView.removeOnAttachStateChangeListener(this);
            }
        }
        if (sHoverTooltip == this) {
            setCurrentHover(null);
        }
        anchorView.removeCallbacks(hideRunnable);
    }

    /**
     * At most one handler has a pending hover show, and switching cancels the previous one.
     */
    private static void setCurrentHover(TooltipHandler newTooltip) {
        if (sHoverTooltip != null) {
            sHoverTooltip.cancelShowDelayed();
        }
        sHoverTooltip = newTooltip;
        if (newTooltip != null) {
            newTooltip.postShowDelayed();
        }
    }

    private void postShowDelayed() {
        // The hover must rest for the long-press timeout before the tooltip appears.
        anchorView.postDelayed(showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelShowDelayed() {
        anchorView.removeCallbacks(showRunnable);
    }

    /**
     * Checks if pointer to view with given motion event has moved beyond
     * the hover slop threshold, which means that the user has probably moved pointer
     * intentionally.
     * <p>
     * If it returns true, these coordinates are set as {@link #lastTouchX} and
     * {@link #lastTouchY}.
     *
     * @param event Input motion event.
     * @return True if the pointer has moved this much or more.
     */
    private boolean isMovedBeyondSlop(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Within the slop on both axes counts as not moved. The last point is kept, so drift is
        // measured from the last accepted position.
        if (!skipSlopCheck && Math.abs(x - lastTouchX) <= touchSlop && Math.abs(y - lastTouchY) <= touchSlop) {
            return false;
        }

        lastTouchX = x;
        lastTouchY = y;
        skipSlopCheck = false;
        return true;
    }

    /**
     * Will cause the next usage of {@link #isMovedBeyondSlop(MotionEvent)} to return true.
     */
    private void setSkipSlopCheck() {
        skipSlopCheck = true;
    }

    /**
     * Hover-triggered shows pass false, which selects the non-touch offset and the longer
     * timeouts.
     */
    private final Runnable showRunnable = () -> show(false);

    private final Runnable hideRunnable = this::hide;

}
