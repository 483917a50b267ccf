/*
 * Callback interface with one method that receives an Android Context.
 */
package o;

import android.content.Context;

public interface ContextListener {
    void onContextAvailable(Context context);
}
