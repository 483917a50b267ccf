/*
 * Runs per-frame animation callbacks off the Choreographer, with one handler per thread. Callbacks
 * sit in mAnimationCallbacks and can be held back by a start time in mDelayedCallbackStartTime. On
 * each frame, FrameCallbackProvider runs every non-null callback that is due and compacts null
 * slots when mListDirty is set. It then posts itself again while any callbacks remain.
 * ProviderHost gives the static provider classes a path back to the owning handler's shared state.
 */
package o;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

final class AnimationHandler {
    /**
     * Each thread gets its own handler, so no locking is needed around the lists.
     */
    private static ThreadLocal<AnimationHandler> sThreadLocal = new ThreadLocal<>();
    AnimationFrameProvider mProvider;
    /**
     * Maps a callback to the uptime in ms it must pass before running; the entry is dropped after
     * its first run.
     */
    final SimpleMap<AnimationCallback, Long> mDelayedCallbackStartTime = new SimpleMap<>();
    /**
     * Null entries stay in place during a frame so indices stay stable; they are removed only
     * after iteration and only when mListDirty is set.
     */
    final ArrayList<AnimationCallback> mAnimationCallbacks = new ArrayList<>();
    final ProviderHost mProviderHost = new ProviderHost();
    long mLastFrameTime = 0;
    boolean mListDirty = false;

    interface AnimationCallback {
        boolean doAnimationFrame(long frameTime);
    }

    public static AnimationHandler getInstance() {
        if (sThreadLocal.get() == null) {
            sThreadLocal.set(new AnimationHandler());
        }
        return sThreadLocal.get();
    }

    final class ProviderHost {
        // The handler that owns this host.
        final AnimationHandler owner = AnimationHandler.this;

        ProviderHost() {
        }
    }

    static abstract class AnimationFrameProvider {
        final ProviderHost mHost;

        abstract void postFrameCallback();

        AnimationFrameProvider(ProviderHost providerHost) {
            this.mHost = providerHost;
        }
    }

    /**
     * Choreographer.getInstance binds this provider to the constructing thread's Choreographer,
     * which requires that thread to have a Looper.
     */
    static final class FrameCallbackProvider extends AnimationFrameProvider {
        private final Choreographer.FrameCallback mFrameCallback = new Choreographer.FrameCallback() {
            @Override // android.view.Choreographer.FrameCallback
            public void doFrame(long frameTimeNanos) {
                AnimationHandler animationHandler = FrameCallbackProvider.this.mHost.owner;
                // Uses SystemClock uptime in ms, not the nanosecond frame time, so the value given
                // to callbacks and the delay checks share one clock.
                animationHandler.mLastFrameTime = SystemClock.uptimeMillis();
                long lastFrameTime = animationHandler.mLastFrameTime;
                long uptimeMillis = SystemClock.uptimeMillis();
                for (int i = 0; i < animationHandler.mAnimationCallbacks.size(); i++) {
                    AnimationCallback animationCallback = animationHandler.mAnimationCallbacks.get(i);
                    if (animationCallback != null) {
                        Long startTime = animationHandler.mDelayedCallbackStartTime.get(animationCallback);
                        // The comparison is strict: with a start of 1000, a frame at uptime 1000
                        // skips the callback and a frame at 1001 runs it and removes its entry.
                        if (startTime == null || startTime.longValue() < uptimeMillis) {
                            if (startTime != null) {
                                animationHandler.mDelayedCallbackStartTime.remove(animationCallback);
                            }
                            animationCallback.doAnimationFrame(lastFrameTime);
                        }
                    }
                }
                if (animationHandler.mListDirty) {
                    // Walks backwards so that removing an index does not shift entries not yet
                    // visited.
                    for (int size = animationHandler.mAnimationCallbacks.size() - 1; size >= 0; size--) {
                        if (animationHandler.mAnimationCallbacks.get(size) == null) {
                            animationHandler.mAnimationCallbacks.remove(size);
                        }
                    }
                    animationHandler.mListDirty = false;
                }
                // Reposts only while callbacks remain, so an empty list ends the frame loop; a
                // provider is created first if none is set.
                if (FrameCallbackProvider.this.mHost.owner.mAnimationCallbacks.size() > 0) {
                    AnimationHandler owner = FrameCallbackProvider.this.mHost.owner;
                    if (owner.mProvider == null) {
                        owner.mProvider = new FrameCallbackProvider(owner.mProviderHost);
                    }
                    owner.mProvider.postFrameCallback();
                }
            }
        };
        private final Choreographer mChoreographer = Choreographer.getInstance();

        @Override // o.AnimationHandler.AnimationFrameProvider
        final void postFrameCallback() {
            this.mChoreographer.postFrameCallback(this.mFrameCallback);
        }

        FrameCallbackProvider(ProviderHost providerHost) {
            super(providerHost);
        }
    }
}
