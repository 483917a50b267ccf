/*
 * Holds the Android context and two configuration dependencies that are handed in when an instance
 * is injected.
 */
package app;

import android.content.Context;

final class AppEnvironment {
    final Context context;
    final ConfigDependency first;
    final ConfigDependency second;

    @Injectable
    AppEnvironment(Context context, ConfigDependency first, ConfigDependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
