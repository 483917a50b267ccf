/*
 * Reports whether a ViewGroup is a transition group by forwarding through the nested Impl to
 * ViewGroup.isTransitionGroup.
 */
package o;

import android.view.ViewGroup;

public final class TransitionGroupCompat
{
    public static boolean isTransitionGroup(final ViewGroup viewGroup) {
        return Impl.checkTransitionGroup(viewGroup);
    }
    
    static class Impl
    {
        static boolean checkTransitionGroup(final ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }
}
