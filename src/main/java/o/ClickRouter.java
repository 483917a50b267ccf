package o;

import androidx.fragment.app.Fragment;

/** Finds the listener of a fragment's clicks: the fragment itself, else its nearest parent fragment, else its activity. */
public final class ClickRouter {
    private ClickRouter() {
    }

    /** The first of owner, its parent fragments and its activity that is a {@code type}; fallback when none is. */
    public static <T> T findListener(ListenerOwner owner, T fallback, Class<T> type) {
        for (Fragment fragment = owner; fragment != null; fragment = fragment.getParentFragment()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        Object activity = owner == null ? null : owner.getActivity();
        if (type.isInstance(activity)) {
            return type.cast(activity);
        }
        return fallback;
    }
}
