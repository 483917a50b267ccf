/*
 * Abstract data-binding base for one layout: it exposes the layout's child bindings as fields and
 * keeps the current FilePayload in payloadHolder, while setPayload is left to subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {
    public final ButtonBinding button;

    protected FilePayload payloadHolder;

    private LinearLayoutBinding rootLayout;

    public final ImageViewBinding imageView;

    public final TextBinding text;

    public final TextViewBinding subtitleView;

    public final TextViewBinding textView;

    public final TextViewBinding actionView;

    public abstract void setPayload(FilePayload bytes);

    /**
     * The first TextViewBinding argument is stored as textView and the last one as actionView.
     */
    protected ActivityBinding(Object _bindingComponent, View _root,
                              TextViewBinding _t, ButtonBinding buttonBinding, ImageViewBinding imageView, LinearLayoutBinding rootLayout, TextBinding text,
                              TextViewBinding subtitleView, TextViewBinding textView) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.textView = _t;
        this.button = buttonBinding;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.text = text;
        this.subtitleView = subtitleView;
        this.actionView = textView;
    }
}
