package o;

/**
 * Is given its parameters (PropertyUpdateTask), then started.
 */
final class ComponentHost {
    private HostParameters parameters;
    private boolean started;

    static void access$1900(ComponentHost host, HostParameters parameters) {
        host.parameters = parameters;
    }

    void start() {
        started = true;
    }
}
