/*
 * Builds a MenuLayout from the held spec's items, header, footer, selection and options, or null
 * without a spec, and passes it to the callback while the callback reference still returns one.
 */
package core;

public final class MenuTask extends ResultTask<MenuResult> {
    private MenuSpec menu;

    public MenuTask(MenuSpec spec, ResultTask.Callback<MenuResult> callback) {
        super(callback);
        this.menu = spec;
    }

    @Override
    public final void run() {
        MenuLayout menuLayout = menu != null ? MenuLayoutFactory.create(menu.items, menu.header, menu.footer, menu.selection, menu.options) : null;
        if (this.callbackRef != null && this.callbackRef.get() != null) {
            this.callbackRef.get().onResult(menuLayout);
        }
    }
}
