/*
 * Abstract mapping from an ImageInfo and a Context to a setActiveIndicatorEnabled.
 */
package o;

import android.content.Context;

public abstract class setPressable {
    public abstract setActiveIndicatorEnabled getActiveIndicator(ImageInfo result, Context context);
}
