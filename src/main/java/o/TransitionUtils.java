/*
 * Helpers for transitions: a static block installs a platform backend and tries to load a second
 * backend by reflection, and the static methods filter, search and walk PairMap entries and view
 * lists. PairMap keeps keys and values interleaved in entries, the key of pair i at index 2i and
 * its value at 2i+1.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public final class TransitionUtils {
    static final TransitionBackend IMPL;
    static final TransitionBackend FALLBACK_IMPL;

    static {
        IMPL = new PlatformTransitionBackend();
        // loadImpl swallows any exception, so a missing or failing class leaves this null instead
        // of aborting class initialization.
        FALLBACK_IMPL = loadImpl();
    }

    /**
     * Instantiates the optional implementation by reflection, or returns null if it is unavailable.
     */
    private static TransitionBackend loadImpl() {
        try {
            Class<?> impl = Class.forName("o._parseName2");
            return (TransitionBackend) impl.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return true if any transition implementation is available.
     */
    public static boolean isSupported() {
        return IMPL != null || FALLBACK_IMPL != null;
    }

    static void retainNamedViews(PairMap<String, String> renamedViews, PairMap<String, View> namedViews) {
        // Keeps only pairs whose value names a view in namedViews. Walking backwards lets removeAt
        // shift only pairs already checked; with three pairs, removing pair 2 leaves pairs 0 and 1
        // where they were.
        for (int i = renamedViews.size() - 1; i >= 0; i--) {
            // The value of pair i sits at 2i+1, so pair 2 is read from index 5.
            String viewName = (String) renamedViews.entries[(i << 1) + 1];
            if (!namedViews.containsKey(viewName)) {
                renamedViews.removeAt(i);
            }
        }
    }

    static void captureSharedElements(ActivityHolder inFragment,
                                      ActivityHolder outFragment,
                                      boolean isPop,
                                      PairMap<String, View> namedViews) {
        // On a pop the callback comes from the outgoing holder, otherwise from the incoming one.
        Object sharedElementCallback = isPop
                ? outFragment.getEnterTransitionCallback()
                : inFragment.getEnterTransitionCallback();
        if (sharedElementCallback != null) {
            ArrayList<View> views = new ArrayList<View>();
            ArrayList<String> names = new ArrayList<String>();
            // A null map counts as zero elements, so the loop is skipped.
            int numSharedElements = namedViews == null ? 0 : namedViews.size();
            for (int i = 0; i < numSharedElements; i++) {
                names.add((String) namedViews.entries[i << 1]);
                views.add((View) namedViews.entries[(i << 1) + 1]);
            }
        }
    }

    static String findKeyForValue(PairMap<String, String> map, String value) {
        int numElements = map.size();
        for (int i = 0; i < numElements; i++) {
            // Linear scan that returns the key of the first matching value, or null if none
            // matches; value must not be null, since equals is called on it.
            if (value.equals(map.entries[(i << 1) + 1])) {
                return (String) map.entries[i << 1];
            }
        }
        return null;
    }

    static void setViewVisibility(ArrayList<View> views, int visibility) {
        // A null list is a no-op.
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            view.setVisibility(visibility);
        }
    }
}
