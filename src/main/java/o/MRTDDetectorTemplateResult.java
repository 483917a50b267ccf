package o;

import android.view.View;

/**
 * Click listener that forwards the stored result to the static handler.
 */
public final class MRTDDetectorTemplateResult implements View.OnClickListener
{
    private ClickTarget result;
    
    public MRTDDetectorTemplateResult(final ClickTarget result) {
        this.result = result;
    }
    
    @Override
    public final void onClick(final View view) {
        // The clicked view is not used.
        ClickTarget.handleClick(this.result);
    }
}
