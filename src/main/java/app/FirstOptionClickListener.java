/*
 * Click listener that hands each click to OptionsHost's static first-option handler, passing the
 * host given at construction.
 */
package app;

import android.view.View;

public final class FirstOptionClickListener implements View.OnClickListener {
    private OptionsHost host;

    public FirstOptionClickListener(OptionsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        OptionsHost.onFirstOptionClick(this.host);
    }
}
