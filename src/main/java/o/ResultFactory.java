/*
 * Builds a Result from an Android Context and a Result.Config.
 */
package o;

import android.content.Context;

public interface ResultFactory {
    Result create(Context context, Result.Config config);
}
