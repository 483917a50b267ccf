/*
 * Presents an action mode whose title, subtitle, custom view and optional-title flag are kept on a
 * ToolbarHost, while its own MenuBuilder sends item and invalidation events back to a Callback.
 * The constructor builds the menu on the host's context and registers this object as the menu's
 * callback. Setters write through to the host, and most getters read the host's fields back. The
 * callback gets onPrepare on each invalidate, onActionItemClicked for selected items, and
 * onDestroy once, from the first finish.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuBuilder.ActionModeView {
    private boolean titleOptional;
    /**
     * Only a weak reference is held, so getCustomView returns null once the view has been
     * collected, as well as after null was set.
     */
    private WeakReference<View> customViewRef;
    private ToolbarHost host;
    private MenuBuilder menu;
    /**
     * Set by the first finish and never cleared, so onDestroy runs at most once per instance.
     */
    private boolean finished;
    private Context context;
    private ActionModeBase.Callback callback;

    public ActionModeWrapper(Context context, ToolbarHost host, ActionModeBase.Callback callback, boolean titleOptional) {
        this.context = context;
        this.host = host;
        this.callback = callback;

        MenuBuilder menu = new MenuBuilder(host.getContext());
        menu.flags = 1;

        this.menu = menu;
        // Registering here routes this menu's selections to onMenuItemSelected and its
        // invalidations to invalidate(MenuBuilder).
        this.menu.setCallback(this);
        this.titleOptional = titleOptional;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.host.setTitle(title);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.host.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        // The resource id is resolved through the context given to the constructor, not the host's
        // context used for the menu and inflater.
        String title = this.context.getString(resId);

        this.host.setTitle(title);
    }

    @Override
    public final void setSubtitle(int resId) {
        String subtitle = this.context.getString(resId);

        this.host.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        // The superclass records the flag too, but isTitleOptional reads the host's field, so the
        // host's copy is the one reported.
        this.host.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.titleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.host.setCustomView(view);
        // A null view clears the reference, so getCustomView returns null afterwards.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepare(this, this.menu);
    }

    @Override
    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroy(this);
        }
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.subtitle;
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.title;
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> ref = this.customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater bound to the host's context is created on every call.
        return new SupportMenuInflater(this.host.getContext());
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public final void invalidate(MenuBuilder menu) {
        // Prepares the stored menu rather than the argument, then asks the host to invalidate its
        // options menu; plain invalidate() skips this second step.
        this.callback.onPrepare(this, this.menu);
        this.host.invalidateOptionsMenu();
    }
}
