/*
 * Contract taking a context to attach and supplying a title string.
 */
package o;

import android.content.Context;

public interface ScanCallback  {

    final class Holder {
    }

void attach(Context context);

String getTitle();
}
