/*
 * Holds the badge layout's container, image and label as final fields, which the constructor sets
 * once. It also holds a protected presenter slot for a subclass. inflate lets the caller choose
 * whether the root is attached.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;

/**
 * Base of the label notification badge binding: the layout's root, its badge image and its label,
 * and the presenter the Impl binds. It observes no fields.
 */
public abstract class LabelNotificationBadgeBinding extends ViewDataBinding {
    public final ConstraintLayout badgeContainer;
    public final ImageView badgeImage;
    public final TextView badgeLabel;
    /**
     * Stays null until a subclass assigns it. Nothing in this base reads it.
     */
    protected AELabelNotificationBadgePresenter labelPresenter;

    protected LabelNotificationBadgeBinding(Object component, View root, ConstraintLayout badgeContainer,
            ImageView badgeImage, TextView badgeLabel) {
        super(component, root, 0);
        this.badgeContainer = badgeContainer;
        this.badgeImage = badgeImage;
        this.badgeLabel = badgeLabel;
    }

    /**
     * Unlike the item bindings, this lets the caller pick attachToRoot. With false, the caller
     * must add the returned root to a parent itself.
     */
    public static LabelNotificationBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.element_ae_label_notification_badge, root, attachToRoot);
    }
}
