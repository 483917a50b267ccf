/*
 * Builds a single static EntrySet once, when the class is initialized, and serves it through
 * getRegistry and through find, which looks an entry up by its class. Each optional entry is added
 * only when its isEnabled check passes. RootAlphaEntry is always added, after
 * RootAlphaEntry.prepare runs, and list order follows the order of these checks.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class LayoutRegistry
{
    private static final EntrySet REGISTRY;
    
    public static EntrySet getRegistry() {
        return LayoutRegistry.REGISTRY;
    }
    
    public static <T extends RegistryEntry> T find(final Class<T> clazz) {
        return LayoutRegistry.REGISTRY.get(clazz);
    }
    
    static {
        final List<RegistryEntry> list = new ArrayList<RegistryEntry>();
        if (PathDataEntry.isEnabled()) {
            list.add(new PathDataEntry());
        }
        RootAlphaEntry.prepare();
        list.add(new RootAlphaEntry());
        if (TranslateYEntry.isEnabled()) {
            list.add(new TranslateYEntry());
        }
        if (RootAlphaReadEntry.isEnabled()) {
            list.add(new RootAlphaReadEntry());
        }
        if (AlphaEntry.isEnabled()) {
            list.add(new AlphaEntry());
        }
        if (AlphaReadEntry.isEnabled()) {
            list.add(new AlphaReadEntry());
        }
        REGISTRY = new EntrySet(list);
    }
}
