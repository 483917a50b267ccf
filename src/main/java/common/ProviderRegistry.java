/*
 * Builds one static WorkaroundSet when the class loads, from the Workaround types whose static
 * shouldLoad returns true. It offers that set either whole or through a lookup by type.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public final class ProviderRegistry {
    private static final WorkaroundSet registry;

    static {
        // The checks run in the order written, which sets the order of the list given to
        // WorkaroundSet. Each shouldLoad is asked only once per class load, so a later change in
        // its answer is not picked up.
        List<Workaround> arrayList = new ArrayList<>();
        if (WindowInsetsCompatImpl21.shouldLoad()) {
            arrayList.add(new WindowInsetsCompatImpl21());
        }
        if (setRootWindowInsets.shouldLoad()) {
            arrayList.add(new setRootWindowInsets());
        }
        if (setSmoothScrollingEnabled.shouldLoad()) {
            arrayList.add(new setSmoothScrollingEnabled());
        }
        if (setOverriddenInsets.shouldLoad()) {
            arrayList.add(new setOverriddenInsets());
        }
        if (isVisible.shouldLoad()) {
            arrayList.add(new isVisible());
        }
        if (setNestedScrollingEnabled.shouldLoad()) {
            arrayList.add(new setNestedScrollingEnabled());
        }
        if (EmojiCompatInitializer1.shouldLoad()) {
            arrayList.add(new EmojiCompatInitializer1());
        }
        if (getVisibleInsets.shouldLoad()) {
            arrayList.add(new getVisibleInsets());
        }
        if (WindowInsetsCompatImpl20.shouldLoad()) {
            arrayList.add(new WindowInsetsCompatImpl20());
        }
        if (setOnScrollChangeListener.shouldLoad()) {
            arrayList.add(new setOnScrollChangeListener());
        }
        if (MergedDataBinderMapper.shouldLoad()) {
            arrayList.add(new MergedDataBinderMapper());
        }
        if (getSystemWindowInsets.shouldLoad()) {
            arrayList.add(new getSystemWindowInsets());
        }
        if (EmojiCompatInitializer.shouldLoad()) {
            arrayList.add(new EmojiCompatInitializer());
        }
        if (getMinimumMaxLifecycleState.shouldLoad()) {
            arrayList.add(new getMinimumMaxLifecycleState());
        }
        if (setStableInsets.shouldLoad()) {
            arrayList.add(new setStableInsets());
        }
        if (WindowInsetsCompatImpl28.shouldLoad()) {
            arrayList.add(new WindowInsetsCompatImpl28());
        }
        if (ViewDataBindingOnStartListener.shouldLoad()) {
            arrayList.add(new ViewDataBindingOnStartListener());
        }
        // If no check passes, the set is built from an empty list.
        registry = new WorkaroundSet(arrayList);
    }

    public static WorkaroundSet getRegistry() {
        return registry;
    }

    /**
     * The lookup is handed to WorkaroundSet.get, so the result for a type that was not loaded
     * depends on that method.
     */
    public static <T extends Workaround> T getProvider(Class<T> cls) {
        return registry.get(cls);
    }
}
