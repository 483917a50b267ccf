/*
 * Click listener that hands each click to OptionsHost's static fifth-option handler, passing the
 * host given at construction.
 */
package app;

import android.view.View;

public final class FifthOptionClickListener implements View.OnClickListener {
    private OptionsHost host;

    public FifthOptionClickListener(OptionsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        OptionsHost.onFifthOptionClick(this.host);
    }
}
