/*
 * A deprecated view that only passes context and attributes to its superclass, and the
 * one-argument form passes null attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class LegacyView extends NumberSerializersDoubleSerializer {
    public LegacyView(Context context) {
        this(context, null);
    }

    public LegacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
