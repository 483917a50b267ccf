/*
 * Click listener that passes its stored template and location to nativeGetMRZLocation.handleClick
 * on each click, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class MRTDDetectorResult implements View.OnClickListener
{
    /**
     * Set only in the constructor, although the field is not final.
     */
    private BarcodeRecognizerTemplate template;
    private nativeGetMRZLocation location;
    
    public MRTDDetectorResult(final BarcodeRecognizerTemplate template, final nativeGetMRZLocation location) {
        this.template = template;
        this.location = location;
    }
    
    @Override
    public final void onClick(final View view) {
        nativeGetMRZLocation.handleClick(this.template, this.location);
    }
}
