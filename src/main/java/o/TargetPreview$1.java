/*
 * Click handler for the preview floating button that hands the preview fetch to the shared
 * executor, keeping that work off the UI thread.
 */
package o;

import android.view.View;

final class TargetPreview$1 implements View.OnClickListener {
    final TargetPreview targetPreview;

    @Override
    final public void onClick(final View view) {
        final TargetPreview$1 listener = this;
        AppUtils.getExecutor().execute(new Runnable() {
            @Override
            final public void run() {
                listener.targetPreview.fetchPreview();
            }
        });
    }

    TargetPreview$1(TargetPreview outerInstance) {
        this.targetPreview = outerInstance;
    }
}
