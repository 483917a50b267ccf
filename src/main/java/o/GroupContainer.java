package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of a tree picker group's child rows (o.ExpandableGroupBinding's childGroup). */
public class GroupContainer extends LinearLayout {
    public GroupContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
