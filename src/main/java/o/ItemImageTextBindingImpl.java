/*
 * Binds an ItemData to an image view and a label. setItem, or setVariable with id 9, stores the
 * item and sets dirty bit 0x1. executeBindings later reads and clears the flags under the lock,
 * then pushes the item's image and text through BindingAdapters.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemImageTextBindingImpl
  extends DataBindingBase
{
  private final ImageView imageTwo;
  private final LabelTextView textOne;
  private final Space spacer;
  // Bit 0x1: the item changed, bit 0x2: everything needs to be rebound.
  private long dirtyFlags = -1L;
  
  public ItemImageTextBindingImpl(DataBindingComponent component, View[] views)
  {
    // Four slots with no id map, so all come from tagged views: 0 is the image, 1 the label, 2 the
    // spacer, and 3 the view handed to the superclass.
    this(component, views, mapBindings(component, views, 4, null, null));
  }
  
  private ItemImageTextBindingImpl(DataBindingComponent component, View[] views, Object[] bindings)
  {
    super(component, views[0], (LabelTextView)bindings[3]);
    root.setTag(null);
    imageTwo = ((ImageView)bindings[0]);
    imageTwo.setTag(null);
    textOne = ((LabelTextView)bindings[1]);
    textOne.setTag(null);
    spacer = ((Space)bindings[2]);
    spacer.setTag(null);
    // Tags every root view so the binding can be found from any of them.
    for (View view : views) {
      view.setTag(R.id.dataBinding, this);
    }
    synchronized (this)
    {
      // Replaces -1 with only bit 0x2, so the first executeBindings binds null image and text even
      // before any item is set.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled;
    if (9 == variableId)
    {
      setItem((ItemData)value);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setItem(ItemData item)
  {
    itemData = item;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    ItemData item = itemData;
    // Either bit counts. For example, flags 0x2 with no item gives changed 2, and the views are
    // bound to nulls.
    long changed = flags & 0x3;
    ImageInfo image;
    LabelText text;
    if ((changed != 0L) && 
      (item != null))
    {
      image = item.image;
      text = item.text;
    }
    else
    {
      image = null;
      text = null;
    }
    // With no dirty bit, the views are left untouched, so a repeated pass does no work.
    if (changed != 0L)
    {
      BindingAdapters.bindImage(imageTwo, image, null, null, null);
      BindingAdapters.bindText(textOne, text);
    }
  }
}
