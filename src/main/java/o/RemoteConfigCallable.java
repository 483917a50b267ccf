/*
 * Defers building a remote-config provider from the captured owner and string until call(), which
 * returns it wrapped in an entry named internal.remoteConfig.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigOwner source;
    public final String value;

    public RemoteConfigCallable(ConfigOwner source, String value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object call() {
        return new NamedEntry("internal.remoteConfig", new RemoteConfigProvider(this.source, this.value));
    }
}
