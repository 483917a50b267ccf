/*
 * A View that only carries a tab's text, icon and layout resource id, read from XML attributes at
 * construction. A parent presumably reads these public fields; the view draws nothing itself.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class TabItem extends View {
    public final CharSequence text;
    public final Drawable drawable;
    public final int resourceId;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setExpandActivityOverflowButtonContentDescription attributes = new setExpandActivityOverflowButtonContentDescription(context,
                context.obtainStyledAttributes(attributeSet, ClassSerializer.write.getViewModelStore));
        // Attribute indices: 2 is text, 0 is the drawable and 1 is the resource id. The id
        // defaults to 0 when unset.
        this.text = attributes.RemoteActionCompatParcelizer.getText(2);
        this.drawable = attributes.getDrawable(0);
        this.resourceId = attributes.RemoteActionCompatParcelizer.getResourceId(1, 0);
        // The TypedArray is recycled only after all three reads, since reading from it after
        // recycle is invalid.
        attributes.RemoteActionCompatParcelizer.recycle();
    }
}
