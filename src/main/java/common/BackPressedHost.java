package common;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also exposes its OnBackPressedDispatcher for back handling.
 */
public interface BackPressedHost extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
