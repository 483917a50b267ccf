/*
 * Brings a listener up to the lifecycle level its host fragment has reached, reading the level and
 * saved extras through the host's static accessors when run.
 */
package o;

import android.os.Bundle;

final class LifecycleRunnable implements Runnable {
  final LifecycleHostFragment source;
  final LifecycleListener listener;
  final String bundleKey;

  // Replays, in order, every callback for the states the host has already reached.
  @Override
  public final void run() {
    // The level is reread at each step; at level 3, for example, onCreate, onStart and onResume
    // fire but not onPause.
    if ((LifecycleHostFragment.getLevel(source) > 0)) {
      Bundle savedInstanceState = null;
      // Without host extras, onCreate receives null.
      if ((LifecycleHostFragment.getExtras(source) != null)) {
        savedInstanceState = LifecycleHostFragment.getExtras(source).getBundle(bundleKey);
      }
      listener.onCreate(savedInstanceState);
    }

    if ((LifecycleHostFragment.getLevel(source) >= 2)) {
      listener.onStart();
    }

    if ((LifecycleHostFragment.getLevel(source) >= 3)) {
      listener.onResume();
    }

    if ((LifecycleHostFragment.getLevel(source) >= 4)) {
      listener.onPause();
    }

    if ((LifecycleHostFragment.getLevel(source) >= 5)) {
      listener.onStop();
    }
  }

  LifecycleRunnable(LifecycleHostFragment source, LifecycleListener listener, String bundleKey) {
    this.source = source;
    this.listener = listener;
    this.bundleKey = bundleKey;
  }
}
