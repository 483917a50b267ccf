package core;

import java.util.Collections;
import java.util.List;

/** Builds a {@link MenuLayout} from a menu's parts; a menu without items gets an empty list. */
public final class MenuLayoutFactory {
    private MenuLayoutFactory() {
    }

    public static MenuLayout create(List<?> items, Object header, Object footer, Object selection, Object options) {
        return new MenuLayout(items != null ? items : Collections.emptyList(), header, footer, selection, options);
    }
}
