/*
 * Abstract binding base that keeps three private views, a DetectionCodeView, a ReferenceTypeView
 * and a MrtdDetectorView, passed in by subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreadBinding extends ViewDataBinding {
    private DetectionCodeView codeView;
    private MrtdDetectorView detectorView;
    private ReferenceTypeView typeView;

    protected ThreadBinding(Object obj, View view, DetectionCodeView detectionCodeView, ReferenceTypeView referenceTypeView, MrtdDetectorView mrtdDetectorView) {
        // Zero local fields, so no observable values are tracked.
        super(obj, view, 0);
        this.codeView = detectionCodeView;
        this.typeView = referenceTypeView;
        this.detectorView = mrtdDetectorView;
    }
}
