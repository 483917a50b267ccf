/*
 * Packages a Repository and three strings as a Callable; each call first makes the repository's
 * store ready, then passes the strings, in order, to the store's executor and returns its result.
 */
package o;

import java.util.concurrent.Callable;

final class DeferredCall implements Callable {
    final Repository owner;
    final String first;
    final String second;
    final String third;

    DeferredCall(Repository owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        Repository.getStore(this.owner).ensureReady();
        return Repository.getStore(this.owner).getExecutor().execute(this.first, this.second, this.third);
    }
}
