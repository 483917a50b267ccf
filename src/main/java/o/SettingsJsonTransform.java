/*
 * Abstract binding for a card layout with one CardModel variable. Subclasses implement
 * setSetResource, getSetResource returns the protected CardModel field, and inflate builds the
 * binding from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsJsonTransform extends ViewDataBinding {
    protected CardModel activityFragmentScrollToContentViewViewStub;
    private Space activityFragmentTutorialStartDrawer;
    public final View activityFragmentViewChangeHandler;
    public final AppTextView add;
    public final RootConstraintLayout setDest;
    public final QuadWithSizeDetectorResult setResource;

    /**
     * detectorResult goes to setResource and the RootConstraintLayout goes to setDest; the Space
     * is kept only in a private field.
     */
    protected SettingsJsonTransform(Object obj, View view, QuadWithSizeDetectorResult detectorResult, View view2, AppTextView textView, RootConstraintLayout property, Space space) {
        super(obj, view, 0);
        this.setResource = detectorResult;
        this.activityFragmentViewChangeHandler = view2;
        this.add = textView;
        this.setDest = property;
        this.activityFragmentTutorialStartDrawer = space;
    }

    public final CardModel getSetResource() {
        return this.activityFragmentScrollToContentViewViewStub;
    }

    public static SettingsJsonTransform inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the returned root is not yet a child of viewGroup.
        return (SettingsJsonTransform) ViewDataBinding.inflateInternal(layoutInflater, 2131558619, viewGroup, false, null);
    }

    public abstract void setSetResource(CardModel cardModel);
}
