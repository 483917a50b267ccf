/*
 * Click listener that hands each click to OptionsHost's static third-option handler, passing the
 * host given at construction.
 */
package app;

import android.view.View;

public final class ThirdOptionClickListener implements View.OnClickListener {
    private OptionsHost host;

    public ThirdOptionClickListener(OptionsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        OptionsHost.onThirdOptionClick(this.host);
    }
}
