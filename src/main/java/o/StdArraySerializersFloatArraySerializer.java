/*
 * Mutable holder for one Animator reference, with no behavior.
 */
package o;

import android.animation.Animator;

public final class StdArraySerializersFloatArraySerializer {
    Animator animator;
}
