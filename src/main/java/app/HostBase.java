package app;

/** Base of the host callback interfaces (app.PathCallbackHost); its users call no member of it. */
public interface HostBase {
}
