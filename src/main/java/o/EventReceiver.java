/*
 * Callback for a named event that carries a params string and a Bundle of further values.
 */
package o;

import android.os.Bundle;

interface EventReceiver {

    void onEvent(String name, String params, Bundle bundle);
}
