/*
 * Holds path modifiers and applies them to one path from the last item back to the first, so an
 * empty list leaves the path untouched.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathDrawList {
    List<PathModifier> items = new ArrayList();

    public final void drawReversed(Path pathData) {
        for (int index = this.items.size() - 1; index >= 0; index--) {
            PathUtils.applyModifier(pathData, this.items.get(index));
        }
    }
}
