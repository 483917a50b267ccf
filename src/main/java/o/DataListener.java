/*
 * Callback interface carrying a single Bundle of data across a binder boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface DataListener extends IInterface {
    void onData(Bundle bundle);
}
