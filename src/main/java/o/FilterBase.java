/*
 * Base for components that may be initialized only once. The constructor reports creation to the
 * host, and initialize runs the subclass hook, reports initialization to the host, then sets the
 * flag.
 */
package o;

abstract class FilterBase extends HostedComponent {
    private boolean initialized;

    protected abstract boolean onInitialize();

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            host.componentInitialized();
            // The flag is set only after onInitialize and componentInitialized return, so if
            // either throws, initialize may be called again.
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    FilterBase(ComponentHost componentHost) {
        super(componentHost);
        host.componentCreated();
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
