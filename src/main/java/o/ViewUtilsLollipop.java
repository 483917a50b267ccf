/*
 * Gives a view a StateListAnimator on its elevation property. This needs API 21.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class ViewUtilsLollipop {
  public static void applyElevation(View button, float buttonElevation) {
    button.getResources();
    final StateListAnimator stateListAnimator = new StateListAnimator();
    // StateListAnimator uses the first matching state set, so order matters. Enabled with one app
    // state present and another absent drops to 0. Enabled alone rises to buttonElevation, both
    // over 150 ms. The empty set must come last, since it matches any state and snaps to 0 at
    // once.
    stateListAnimator.addState(new int[] {android.R.attr.state_enabled, 2130969642, -2130969643}, ObjectAnimator.ofFloat(button, "elevation", new float[] {0.0F}).setDuration(150L));
    stateListAnimator.addState(new int[] {android.R.attr.state_enabled}, ObjectAnimator.ofFloat(button, "elevation", new float[] {buttonElevation}).setDuration(150L));
    stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(button, "elevation", new float[] {0.0F}).setDuration(0L));
    button.setStateListAnimator(stateListAnimator);
  }

    ViewUtilsLollipop() {
  }
    /**
     * One-element attribute array holding the platform stateListAnimator attribute.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};
}
