/*
 * Runs a set of view animations as one group. Animations are queued first; at start, the optional
 * shared duration, interpolator and listener are applied to each animation before it starts. While
 * the group is started, configuration calls are ignored. A proxy listener merges the per-animation
 * callbacks into a single group start and a single group end, after which the group can be started
 * again.
 */
package app;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimatorGroup {
   ViewAnimationListener listener;
   private Interpolator interpolator;
   /**
    * A negative value means each animation keeps its own duration; start applies only values of
    * zero or more.
    */
   private long duration = -1L;
   final ArrayList<ViewAnimation> animators = new ArrayList<>();
   private boolean started;
   /**
    * The proxy is attached only when a group listener exists; onEnd resets its counters so that a
    * restarted group counts from zero.
    */
   private final ViewAnimationListenerAdapter proxyListener = new ViewAnimationListenerAdapter() {
      private boolean proxyStarted = false;
      private int proxyEndCount = 0;

      @Override
      public void onAnimationStart(View view) {
         // Only the first animation start in a run is reported, and the view is not forwarded, so
         // the group listener receives null.
         if (!this.proxyStarted) {
            this.proxyStarted = true;
            if (ViewAnimatorGroup.this.listener != null) {
               ViewAnimatorGroup.this.listener.onAnimationStart(null);
            }

         }
      }

      void onEnd() {
         this.proxyEndCount = 0;
         this.proxyStarted = false;
         ViewAnimatorGroup.this.onAnimationsEnded();
      }

      @Override
      public void onAnimationEnd(View view) {
         ++this.proxyEndCount;
         // The group end fires when the end count reaches the number of animations; with three
         // animations, the third onAnimationEnd fires it.
         if (this.proxyEndCount == ViewAnimatorGroup.this.animators.size()) {
            if (ViewAnimatorGroup.this.listener != null) {
               ViewAnimatorGroup.this.listener.onAnimationEnd(null);
            }

            this.onEnd();
         }

      }
   };

   /**
    * Animations passed while the group is started are dropped without notice.
    */
   public ViewAnimatorGroup play(ViewAnimation animation) {
      if (!this.started) {
         this.animators.add(animation);
      }

      return this;
   }

   public ViewAnimatorGroup playSequentially(ViewAnimation first, ViewAnimation second) {
      this.animators.add(first);
      // Unlike play, this adds even while started. With a 300 ms first animation, the second
      // starts after 300 ms; a group duration applied later at start changes the first animation's
      // duration but not this delay.
      second.setStartDelay(first.getDuration());
      this.animators.add(second);
      return this;
   }

   public void start() {
      if (!this.started) {
         for (ViewAnimation animation : this.animators) {
            long duration = this.duration;
            if (duration >= 0L) {
               animation.setDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
               animation.setInterpolator(interpolator);
            }

            // Without a listener the proxy is never attached, so onAnimationsEnded never runs and
            // started stays true until cancel.
            if (this.listener != null) {
               animation.setListener(this.proxyListener);
            }

            animation.start();
         }

         this.started = true;
      }
   }

   /**
    * Called by the proxy after the last animation ends, which allows start and configuration
    * again.
    */
   void onAnimationsEnded() {
      this.started = false;
   }

   public void cancel() {
      if (this.started) {
         for (ViewAnimation animation : this.animators) {
            animation.cancel();
         }

         this.started = false;
      }
   }

   public ViewAnimatorGroup setDuration(long duration) {
      if (!this.started) {
         this.duration = duration;
      }

      return this;
   }

   public ViewAnimatorGroup setInterpolator(Interpolator interpolator) {
      if (!this.started) {
         this.interpolator = interpolator;
      }

      return this;
   }

   public ViewAnimatorGroup setListener(ViewAnimationListener listener) {
      if (!this.started) {
         this.listener = listener;
      }

      return this;
   }
}
