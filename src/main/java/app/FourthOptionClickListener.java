/*
 * Click listener that hands each click to OptionsHost's static fourth-option handler, passing the
 * host given at construction.
 */
package app;

import android.view.View;

public final class FourthOptionClickListener implements View.OnClickListener {
    private OptionsHost host;

    public FourthOptionClickListener(OptionsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        OptionsHost.onFourthOptionClick(this.host);
    }
}
