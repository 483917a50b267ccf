/*
 * Callback contract for delivering MenuEntry lists, optionally with a refresh flag or a target
 * menu UUID, and for setting allowed types.
 */
package o;

import java.util.List;

public interface DispatchCallbacks {
    void dispatch(List<? extends MenuEntry>  menuItems);

    void dispatch(List<? extends MenuEntry> menuItems, boolean refreshItems);

    void dispatchForMenu(String menuUuid, List<? extends MenuEntry> menuItems, boolean refreshItems);

    void setAllowedTypes( List<String> types);
}
