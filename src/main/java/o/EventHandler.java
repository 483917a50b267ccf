/*
 * Binder callback interface that receives named events and reports an integer status.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface EventHandler extends IInterface {
    void onEvent(String str, String str2, Bundle bundle, long j);

    int getStatus();
}
