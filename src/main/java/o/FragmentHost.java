/*
 * Host contract that combines UiHost and LifecycleProvider with access to contexts, the activity,
 * fragment manager, settings, services and an event bus. It also offers string-keyed lookups and
 * an account list.
 */
package o;

import android.content.Context;

import app.HostActivity;
import hr.telleza.android.ae.core.architecture.EventBus;

import java.util.List;

public interface FragmentHost extends UiHost, LifecycleProvider {

    void process(String[] values);

    List<SerbiaAccountParserResult1> getAccounts();

    int indexOf(String value);

    HostFragmentManager getFragmentManager();

    boolean contains(String value);

    HostSettings getSettings();

    HostServices getServices();

    EventBus getEventBus();

    Context getContext();

    Context requireContext();

    LifecycleProvider getViewLifecycleOwner();

    HostActivity getActivity();

    ResourceEntry lookup(String value);
}
