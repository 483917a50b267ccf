/*
 * Holds the row views passed in by a subclass constructor and leaves the binding to that subclass.
 * setToken and setInfo are abstract, so the subclass stores token and info and decides how they
 * reach the views.
 */
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the contact row binding (app.ContactItemBindingImpl): its texts, images and image container, its
 * variables token (the click handler) and info (the row).
 */
public abstract class ContactItemBinding extends ViewDataBinding {
    /**
     * mboundView1 and mboundView2 are the two text views, in the order the constructor receives
     * them.
     */
    public final ItemTextView mboundView1;
    public final ItemTextView mboundView2;
    public final ContactImageView imageContact;
    public final ItemImageView imageContactEnd;
    public final ItemContainerLayout imageContainer;
    public final ItemImageView imagePlaceholder;

    /**
     * Both stay null until the subclass's setters run.
     */
    protected ItemEvents.Handler token;
    protected ItemList.Item info;

    protected ContactItemBinding(DataBindingComponent bindingComponent, View root, ItemTextView mboundView1,
            ItemTextView mboundView2, ContactImageView imageContact, ItemImageView imageContactEnd,
            ItemContainerLayout imageContainer, ItemImageView imagePlaceholder) {
        // The 0 means this base tracks no observable fields.
        super(bindingComponent, root, 0);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.imageContact = imageContact;
        this.imageContactEnd = imageContactEnd;
        this.imageContainer = imageContainer;
        this.imagePlaceholder = imagePlaceholder;
    }

    public abstract void setToken(ItemEvents.Handler token);

    public abstract void setInfo(ItemList.Item info);
}
