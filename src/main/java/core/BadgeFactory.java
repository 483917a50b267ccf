/*
 * Produces icon descriptors for item groups: a round badge showing the group's item count, and one
 * shared placeholder icon for single items. badgeFor rounds the count to a cache key and looks it
 * up in a SparseArray. On a miss it inflates a TextView, styles it from the BadgeStyle built in
 * the constructor, renders it into a bitmap, wraps that through the IconProvider factory and
 * stores the result. The placeholder is loaded from the style's icon resource on first request.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

public final class BadgeFactory<T extends GroupItem> implements BadgeSource<T> {
    private final SparseArray<IconDescriptor> cache = new SparseArray<>();
    private final Context context;
    private BadgeStyle config;

    private IconDescriptor placeholderImage;

    /**
     * Ascending thresholds; counts above the first are rounded down to one of them, so a bounded
     * set of badges is rendered and cached.
     */
    private static final int[] COUNT_LIMITS = {10, 20, 50, 100, 500, 1_000, 5_000, 10_000, 20_000};

    public BadgeFactory(Context context) {
        this.context = context;
        this.config = new BadgeStyle(new BadgeStyle.Builder(context), (byte) 0);
    }

    @Override
    public IconDescriptor badgeFor(ItemGroup<T> group) {
        int count = group.items.size();
        // Round the count down to the nearest limit so that badges can be cached
        if (count > COUNT_LIMITS[0]) {
            // Example: 37 fails 37 < 20 but passes 37 < 50, so it becomes 20; 25,000 never breaks
            // the loop, leaving i at the last index, so it becomes 20,000.
            int i = 0;
            for(; i < COUNT_LIMITS.length -1; i++) {
                if (count < COUNT_LIMITS[i + 1]) {
                    count = COUNT_LIMITS[i];
                    break;
                }
            }

            if (i >= COUNT_LIMITS.length - 1) {
                count = COUNT_LIMITS[COUNT_LIMITS.length -1];
            }
        }

        // Keyed by the rounded count, so groups of 37 and 45 share the same "20+" badge.
        IconDescriptor badgeImage = cache.get(count);

        if (badgeImage == null) {
            // 2131558642 is the badge text view layout
            TextView textView = (TextView)LayoutInflater.from(context).inflate(2131558642, null);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(config.fillColor);
            shape.setStroke(config.strokeWidth, config.strokeColor);

            textView.setBackground(shape);
            textView.setTextColor(config.textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize);
            // Counts of 10 or more, which covers every rounded value, get a trailing "+".
            textView.setText(count < COUNT_LIMITS[0] ? String.valueOf(count) : String.valueOf(count) + "+");
            // Measure specs of 0 are unspecified, so the view takes its natural size; layout then
            // fixes that size for drawing into a bitmap of the same dimensions.
            textView.measure(0,0);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            textView.draw(new Canvas(bitmap));
            badgeImage = IconProvider.Companion.getFactory().fromBitmap(bitmap);
            cache.put(count, badgeImage);
        }

        return badgeImage;
    }

    @Override
    public IconDescriptor placeholder(T item) {
        // Created once and shared by every item; the item argument is not consulted.
        if (placeholderImage == null) {
            placeholderImage = IconProvider.Companion.getFactory().fromResource(config.iconResource);
        }

        return placeholderImage;
    }
}
