/*
 * Resolves a future by scheduling host.addOptions with the completer on the host's executor,
 * returning a fixed string at once while completion happens later.
 */
package o;

public final class HostCallback implements FutureBridge.Resolver {
    public final OptionsHost host;

    @Override
    public final Object attachCompleter(FutureBridge.Completer completer) {
        host.executor.execute(()->host.addOptions(completer));
        return "addCaptureRequestOptions";
    }

    public HostCallback(OptionsHost optionsHost) {
        this.host = optionsHost;
    }
}
