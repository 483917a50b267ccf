package common;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A ComponentOwner that also exposes its OnBackPressedDispatcher for back handling.
 */
public interface BackPressedHost extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
