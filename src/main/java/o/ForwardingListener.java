/*
 * Turns touches on a host view into touches on a popup's list. Forwarding starts when the finger
 * drags outside the view by more than the touch slop, or when a delayed long-press runnable fires.
 * Each forwarded event is then rewritten into the list's coordinates and passed to
 * ForwardingListView.onForwardedEvent. The forwarding flag, activePointerId and the two posted
 * runnables are shared by onTouch, the runnables and the detach callback. Subclasses supply the
 * popup through getPopup, and the default start and stop hooks show and dismiss it.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * 将非嵌套的 onTouch 事件转发给另一个视图。
 */
public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    private final float touchSlop;
    private final int tapTimeout;
    /**
     * 长按的起始延迟时间
     */
    private final int longPressDelay;
    /**
     * 绑定的触摸控件
     */
    final View hostView;
    private Runnable pendingDisallowIntercept;
    private Runnable pendingLongPress;
    private boolean forwarding;
    /**
     * The pointer id captured on ACTION_DOWN. Later MOVE checks and every forwarded event use it
     * to follow the same finger.
     */
    private int activePointerId;
    /**
     * 存放屏幕坐标的临时数组
     */
    private final int[] locationInWindow = new int[2];

    /**
     * 构造函数
     * @param src 绑定的触摸控件
     */
    public ForwardingListener(View src) {
        hostView = src;
        // handleLongPress goes ahead only while the host is not long-clickable.
        src.setLongClickable(true);
        // Registered so that detaching the host clears the forwarding state.
        src.addOnAttachStateChangeListener(this);

        // 获取ViewConfiguration
        final ViewConfiguration vc = ViewConfiguration.get(src.getContext());
        /**
         * 获取setOnTouchListener触摸事件后,获取移动的距离 最小值,如果小于这个值,不算是滑动,而是长按或者单击... 不同的手机 获取的是不一样的，
         * 获取ViewConfiguration对象，调用getScaledTouchSlop方法获得一个距离，
         * 如果一次触屏事件中，滑动的距离小于这个距离时，该次操作不被认为是滑动，仍作点击或长按来处理。
         */
        touchSlop = vc.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // 长按延迟取点击超时与长按超时的平均值
        longPressDelay = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean forwarding;
        // 标记当前事件之前是否已在转发
        final boolean wasForwarding = this.forwarding;
        if (wasForwarding) {
            // 只要forwardToPopup(event)返回false且onForwardingStopped()返回true，就停止转发
            forwarding = forwardToPopup(event) || !onForwardingStopped();
        } else {
            // 只要handleForwardingTouch(event)和onForwardingStarted()都返回为true，就开始转发
            forwarding = handleForwardingTouch(event) && onForwardingStarted();
            if (forwarding) {
                // 开始转发时，向hostView发送取消事件
                final long now = SystemClock.uptimeMillis();
                // The cancel event makes the host end its own handling of the gesture, because the
                // popup takes over from here.
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(e);
                e.recycle();
            }
        }
        this.forwarding = forwarding;
        // Returns true on the event that ends forwarding as well. On an UP during forwarding,
        // forwardToPopup returns false and the popup is dismissed, but wasForwarding keeps the
        // result true, so the host consumes that event.
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Resetting the state means a view that is attached again starts without forwarding.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (pendingDisallowIntercept != null) {
            hostView.removeCallbacks(pendingDisallowIntercept);
        }
    }

    /**
     * 当前转发开始的回调，弹出窗口未显示时将其显示
     */
    protected boolean onForwardingStarted() {
        final ShowablePopup picker = getPopup();
        if (picker != null && !picker.isShowing()) {
            picker.show();
        }
        // Returning true lets forwarding begin. An override can return false to prevent it.
        return true;
    }

    /**
     * 当前转发结束的回调，弹出窗口显示时将其关闭
     */
    protected boolean onForwardingStopped() {
        final ShowablePopup picker = getPopup();
        if (picker != null && picker.isShowing()) {
            picker.dismiss();
        }
        // Returning true lets forwarding end. Returning false keeps onTouch forwarding.
        return true;
    }

    /**
     * 子类重写 @return 此控件封装的popWindow窗口
     */
    public abstract ShowablePopup getPopup();

    /**
     * Returns true only for a MOVE whose active pointer has left the view plus slop. Every other
     * action returns false after scheduling or cancelling the runnables.
     */
    private boolean handleForwardingTouch(MotionEvent event) {
        final View src = hostView;
        if (!src.isEnabled()) {
            // 禁止使用时则不进行转发
            return false;
        }
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // 运行一个延时DisallowInterceptRunnable(),在onDetachedFromWindow时会被移除
                if (pendingDisallowIntercept == null) {
                    pendingDisallowIntercept = new DisallowInterceptRunnable();
                }
                // 点击超时后请求父视图不要拦截触摸事件
                src.postDelayed(pendingDisallowIntercept, tapTimeout);
                // 运行一个延时runnable
                if (pendingLongPress == null) {
                    pendingLongPress = new LongPressRunnable();
                }
                src.postDelayed(pendingLongPress, longPressDelay);
                break;
            case MotionEvent.ACTION_MOVE:
                // 按下的手指移出 hostView（含容差）时开始转发
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    // 判断touch事件是否在 hostView,若不在则对执行后续移除任务
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);
                    // With a slop of 8 and a width of 100, x = -8 and x = 107.9 count as inside,
                    // while x = 108 counts as outside.
                    if (!isPointInsideView(src, x, y, touchSlop)) {
                        cancelPending();
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起或取消时，取消待运行的任务
                cancelPending();
                break;
        }
        return false;
    }

    private void cancelPending() {
        if (pendingLongPress != null) {
            hostView.removeCallbacks(pendingLongPress);
        }
        if (pendingDisallowIntercept != null) {
            hostView.removeCallbacks(pendingDisallowIntercept);
        }
    }

    /**
     * Runs from LongPressRunnable after longPressDelay unless the runnable was cancelled first. It
     * sets forwarding directly, so the next onTouch sends events to the popup.
     */
    void handleLongPress() {
        cancelPending();
        final View hostView = this.hostView;
        if (!hostView.isEnabled() || hostView.isLongClickable()) {
            return;
        }
        if (!onForwardingStarted()) {
            return;
        }
        // 开始转发，并取消hostView上的触摸
        hostView.getParent().requestDisallowInterceptTouchEvent(true);

        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(
                now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        hostView.onTouchEvent(e);
        e.recycle();
        forwarding = true;
    }

    private boolean forwardToPopup(MotionEvent event) {
        final View src = hostView;
        final ShowablePopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        // Requires that the popup's list is a ForwardingListView; any other ListView type throws
        // ClassCastException here.
        final ForwardingListView dst = (ForwardingListView) popup.getListView();
        if (dst == null || !dst.isShown()) {
            return false;
        }
        // Works on a copy without history, so the event the host receives is left unchanged. The
        // copy is recycled after use.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
        // Coordinates go from host-local to screen to list-local. With the host at (100,200), a
        // touch at (10,5) becomes (110,205), and with the list at (50,300) it becomes (60,-95).
        offsetToScreen(src, dstEvent);
        offsetToPopupLocal(dst, dstEvent);
        final boolean handled = dst.onForwardedEvent(dstEvent, activePointerId);
        dstEvent.recycle();
        final int action = event.getActionMasked();
        // UP or CANCEL ends forwarding even when the list handled the event.
        final boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return handled && keepForwarding;
    }

    private static boolean isPointInsideView(View view, float x, float y, float slop) {
        // The width and height come from right-left and bottom-top, and the slop widens all four
        // sides.
        return (x >= -slop && y >= -slop && x < view.getRight() - view.getLeft() + slop
                && y < view.getBottom() - view.getTop() + slop);
    }

    /**
     * 将指定的点从屏幕坐标转换成popup的本地坐标系。
     * @param view     指定popup
     * @param dstEvent 指定点
     */
    private boolean offsetToPopupLocal(View view, MotionEvent dstEvent) {
        final int[] loc = locationInWindow;
        view.getLocationOnScreen(loc);
        dstEvent.offsetLocation(-loc[0], -loc[1]);
        return true;
    }

    /**
     * 将指定的点从view的本地坐标系转换成屏幕坐标。
     * @param view     触摸view
     * @param dstEvent 要偏移的事件
     */
    private boolean offsetToScreen(View view, MotionEvent dstEvent) {
        final int[] loc = locationInWindow;
        view.getLocationOnScreen(loc);
        dstEvent.offsetLocation(loc[0], loc[1]);
        return true;
    }

    /**
     * 延时触发长按转发
     */
    final class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            handleLongPress();
        }

    }

    /**
     * 请求父视图不要拦截触摸事件
     */
    final class DisallowInterceptRunnable implements Runnable {

        @Override
        public final void run() {
            final ViewParent parent = hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

    }

}
