/*
 * Runnable that applies the given HostParameters to a ComponentHost through access$1900, then
 * calls start on that host.
 */
package o;

final class PropertyUpdateTask implements Runnable {
    final HostParameters attr;
    final ComponentHost util;

    @Override // java.lang.Runnable
    public final void run() {
        ComponentHost.access$1900(this.util, this.attr);
        this.util.start();
    }

    PropertyUpdateTask(ComponentHost host, HostParameters parameters) {
        this.util = host;
        this.attr = parameters;
    }
}
