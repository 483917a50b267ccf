/*
 * Inflates the title layout straight into a given parent and exposes its title text view.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Binding of TitleView's merged layout: its title text. It binds no variables.
 */
public class TitleViewBinding extends ViewDataBinding {
    public final TextView titleText;

    protected TitleViewBinding(View root, TextView titleText) {
        // No binding component and no observed fields are passed.
        super(null, root, 0);
        this.titleText = titleText;
    }

    public static TitleViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached to parent, so titleText is found through parent, and the parent
        // itself serves as the binding's root.
        inflater.inflate(R.layout.view_title, parent);
        return new TitleViewBinding(parent, parent.findViewById(R.id.titleText));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
