/*
 * Result sender for Bundle results that unwraps the nested "data" bundle before delivering it.
 */
package o;

import android.os.Bundle;

final class BundleResultSender extends ResultSender<Bundle>
{
    BundleResultSender(int message, int data, Bundle bundle)
    {
        super(message, 1, bundle);
    }

    @Override
    final boolean shouldDeliver()
    {
        return false;
    }

    @Override
    final void onPostResult(Bundle data)
    {
        Bundle responseExtras = data.getBundle("data");
        // A missing nested bundle becomes Bundle.EMPTY, so deliver never receives null.
        if (responseExtras == null) {
            responseExtras = Bundle.EMPTY;
        }
        deliver(responseExtras);
    }
}
