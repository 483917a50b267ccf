/*
 * Click listener that hands each click to OptionsHost's static second-option handler, passing the
 * host given at construction.
 */
package app;

import android.view.View;

public final class SecondOptionClickListener implements View.OnClickListener {
    private OptionsHost host;

    public SecondOptionClickListener(OptionsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        OptionsHost.onSecondOptionClick(this.host);
    }
}
