/*
 * Looks up the image picker layout's views by id once, in the constructor, and keeps them as final
 * fields. The two setters only store what they are given. The overridden binding hooks report that
 * nothing is pending and nothing has changed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.ActionToolbar;
import app.ToolbarActionHandler;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Stand-in for the binding the data-binding compiler generates from layout/fragment_image_picker.xml:
 * the image picker's toolbar, camera preview (in its frame), its two buttons and the consent
 * checkbox; the fragment and presenter variables bind nothing in the layout.
 */
public class BindingHolder extends ViewDataBinding {
    public final ActionToolbar<ToolbarActionHandler> toolbar;
    public final View previewFrame;
    public final PreviewView previewView;
    public final ImageView firstButton;
    public final ImageView secondButton;
    public final View checkboxLayout;
    public final CompoundButton checkbox;
    private ImagePickerFragment fragment;
    private ImagePickerPresenter presenter;

    /**
     * The cast is unchecked because findViewById cannot carry the toolbar's generic type; a view
     * of another class would throw ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    public BindingHolder(View root) {
        // A null binding component and zero observed fields.
        super(null, root, 0);
        toolbar = (ActionToolbar<ToolbarActionHandler>) root.findViewById(R.id.toolbar);
        // An id missing from the inflated layout leaves its field null, because findViewById
        // returns null instead of throwing.
        previewFrame = root.findViewById(R.id.previewFrame);
        previewView = root.findViewById(R.id.previewView);
        firstButton = root.findViewById(R.id.firstButton);
        secondButton = root.findViewById(R.id.secondButton);
        checkboxLayout = root.findViewById(R.id.checkboxLayout);
        checkbox = root.findViewById(R.id.checkbox);
    }

    /**
     * Passing false keeps the root out of parent, so the caller attaches it; parent still supplies
     * the layout params.
     */
    public static BindingHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder(inflater.inflate(R.layout.fragment_image_picker, parent, false));
    }

    public void setFragment(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    public void setPresenter(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Always false: with no observed fields, no change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, so executing the pending bindings writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
    }
}
