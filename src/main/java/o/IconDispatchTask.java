/*
 * Runnable that, when run, hands its stored IconListener to the handler of its stored IconHost, so
 * the handling can be posted and run later.
 */
package o;

import java.util.Objects;

public final class IconDispatchTask implements Runnable {
    public final IconHost icon;
    public final IconListener listener;

    public IconDispatchTask(IconHost iconHost, IconListener iconListener) {
        this.icon = iconHost;
        this.listener = iconListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IconHost iconHost = this.icon;
        IconListener iconListener = this.listener;
        // Throws NullPointerException before any handling if the host has no handler.
        Objects.requireNonNull(iconHost.handler);
        iconHost.handler.handle(iconListener);
    }
}
