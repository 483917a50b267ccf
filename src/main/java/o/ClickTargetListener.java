/*
 * Forwards each view click to ClickTarget.handleClick with the target given at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener
{
    private ClickTarget result;
    
    public ClickTargetListener(final ClickTarget result) {
        this.result = result;
    }
    
    @Override
    public final void onClick(final View view) {
        ClickTarget.handleClick(this.result);
    }
}
