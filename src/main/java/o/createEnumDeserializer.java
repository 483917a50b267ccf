/*
 * Methods for an object tied to an Activity. They take a name with a LifecycleCallback, return a
 * LifecycleCallback by tag and class, start activities for results, and expose the Activity.
 */
package o;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.app.Activity;
import android.content.Intent;

public interface createEnumDeserializer {
    void read(String name, LifecycleCallback constructenumresolver);

    void startActivityForResult(Intent intent, int requestCode);

    Activity write();

    <T extends LifecycleCallback> T write(String tag, Class<T> cls);
}
