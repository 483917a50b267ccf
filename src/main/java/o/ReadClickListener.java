/*
 * Forwards each view click to the static read method, passing the handler given at construction.
 */
package o;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {

    private ReadClickHandler handler;

    public ReadClickListener(ReadClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored handler is passed on.
        ReadClickHandler.read(this.handler);
    }
}
