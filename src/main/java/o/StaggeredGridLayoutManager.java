/*
 * Typed-key settings contract that re-declares get, contains, keys and set from Settings and adds
 * snapshot, which returns a Settings.
 */
package o;

import java.util.Set;

public interface StaggeredGridLayoutManager extends Settings {
    @Override
    <ValueT> ValueT get(Settings.RemoteActionCompatParcelizer<ValueT> key);

    @Override
    boolean contains(Settings.RemoteActionCompatParcelizer<?> key);

    @Override
    Set<Settings.RemoteActionCompatParcelizer<?>> keys();

    Settings snapshot();

    @Override
    <ValueT> ValueT set(Settings.RemoteActionCompatParcelizer<ValueT> key, ValueT value);
}
