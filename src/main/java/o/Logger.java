/*
 * Abstract data-binding base that holds one FrameLayout, with a nested Dispatcher callback that
 * receives SessionData.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class Logger extends ViewDataBinding
{
    public final FrameLayout frameLayout;
    
    protected Logger(final Object o, final View view, final FrameLayout frameLayout) {
        // Passes 0 as the local field count to ViewDataBinding, so no observable fields are
        // tracked.
        super(o, view, 0);
        this.frameLayout = frameLayout;
    }

    /** Handed a session on a click (o.SessionDispatchClickListener). */
    public interface Dispatcher {
        void dispatch(SessionData session);

        static void dispatch(Dispatcher dispatcher, SessionData session) {
            dispatcher.dispatch(session);
        }
    }
}
