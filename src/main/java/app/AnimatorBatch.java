/*
 * Base for batches of T animators: holds per-entry int and float buffers sized from one capacity
 * and a shared AnimationTarget, while subclasses supply the lifecycle steps.
 */
package app;

import android.animation.Animator;

abstract class AnimatorBatch<T extends Animator> {
  /**
   * Int data, one slot per entry.
   */
  protected final int[] ints;

  /**
   * Float data, two slots per entry.
   */
  protected final float[] floats;

  protected AnimationTarget target;

  protected AnimatorBatch(int capacity) {
        // Capacity 8 yields 16 floats and 8 ints.
        floats = new float[capacity << 1];
        ints = new int[capacity];
    }

  protected final void setTarget(AnimationTarget target) {
        this.target = target;
    }

  abstract void prepare();

  abstract void calculate();

  public abstract void setValues(ValueSource.Values value);

  public abstract void reset();

  public abstract void start();

  abstract void finish();
}
