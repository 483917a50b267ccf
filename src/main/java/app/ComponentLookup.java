package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Gives the component registered for a type (ComponentEntryHolder). */
public interface ComponentLookup {
    <T> T get(Class<T> type);

    /**
     * The host of [fragment] that implements [type]: the fragment its activity holds under [tag] (when given), else
     * its parent fragment, else its activity; null when none does (app.OrderReviewFragment's listeners).
     */
    static <T> T find(Fragment fragment, String tag, Class<T> type) {
        FragmentActivity activity = fragment.getActivity();
        if (tag != null && activity != null) {
            Fragment tagged = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (type.isInstance(tagged)) {
                return type.cast(tagged);
            }
        }
        Fragment parent = fragment.getParentFragment();
        if (type.isInstance(parent)) {
            return type.cast(parent);
        }
        return type.isInstance(activity) ? type.cast(activity) : null;
    }
}
