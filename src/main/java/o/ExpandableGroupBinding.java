/*
 * Data binding for an expandable tree group row. setItem marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the pending bits under the lock, then binds the arrow image
 * from the item's parent node. On the first pass only, it also wires the click listener. A click
 * goes through OnClickCallback back to onChange, which expands a collapsed item or otherwise
 * toggles it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter;

/**
 * Binding for an expandable group row: clicks go through OnClickCallback, and the arrow image comes
 * from the item's parent node.
 */
public final class ExpandableGroupBinding extends ExpandableGroupBindingBase
  implements OnClickCallback.Listener
{
  /**
   * Maps view ids to slots in the array that mapBindings fills: groupName 3, arrow 4, childGroup
   * 5.
   */
  private static final SparseIntArray indexedIds;
  /**
   * Pending-change bits guarded by this; the constructor sets them to 0x2 so the first
   * executeBindings wires the click listener.
   */
  private long dirtyFlags = -1L;
  
  private final LinearLayout groupLayout;
  private final View.OnClickListener listener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    indexedIds = localSparseIntArray;
    localSparseIntArray.put(R.id.groupName, 3);
    indexedIds.put(R.id.arrow, 4);
    indexedIds.put(R.id.childGroup, 5);
  }
  
  public ExpandableGroupBinding(DataBindingComponent component, View root)
  {
    // Six slots are mapped: slot 0 is the root LinearLayout, and slots 1 to 5 are the views passed
    // to the base class.
    this(component, root, mapBindings(component, root, 6, null, indexedIds));
  }
  
  private ExpandableGroupBinding(DataBindingComponent component, View root, Object[] objects)
  {
    super(component, root, (ImageView)objects[4], (GroupContainer)objects[5], (ActionView)objects[1], (LabelView)objects[3], (ImageView)objects[2]);
    
    clickTarget.setTag(null);
    arrow.setTag(null);
    
    LinearLayout localLinearLayout = (LinearLayout)objects[0];
    groupLayout = localLinearLayout;
    groupLayout.setTag(null);
    // The root keeps this binding under R.id.dataBinding, while the mapped child views have their
    // tags cleared.
    root.setTag(R.id.dataBinding, this);
    // This binding is the callback's listener, so clicks on clickTarget come back to onChange.
    listener = new OnClickCallback(this, 1);
    
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    // Schedules the first binding pass, which consumes the 0x2 bit.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return (dirtyFlags != 0L);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean bool = true;
    // Only variable id 20, the item, is accepted; any other id returns false and leaves state
    // unchanged.
    if (20 == variableId) {
      setItem((TreeGroupItem)variable);
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public void setItem(TreeGroupItem item)
  {
    this.item = item;
    
    synchronized (this)
    {
      // Setting the bit under the lock keeps it from being lost if executeBindings clears the
      // flags at the same time.
      dirtyFlags |= 1L;
    }
    
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    ImageSource arrowSrc;
    long currentDirtyFlags;
    TreeGroupItem item;
    
    synchronized (this)
    {
      // Flags are copied and cleared together, so a change marked after this point schedules
      // another pass.
      currentDirtyFlags = dirtyFlags;
      dirtyFlags = 0L;
    }
    
    item = this.item;
    arrowSrc = null;
    
    // 0x1: item changed, 0x2: initial binding
    if ((0x3L & currentDirtyFlags) != 0L)
    {
      // Any link in the chain from item to parent node to node may be null; a null anywhere leaves
      // arrowSrc null, and that null is still passed to bindImage.
      TreeGroupNode parentNode = null;
      if (item != null)
        parentNode = item.getParentNode();

      NodeItem nodeItem = null;
      if (parentNode != null)
        nodeItem = parentNode.node;

      if (nodeItem != null)
        arrowSrc = nodeItem.imageSource;
    }
    
    // The listener is set only on the first pass, because later item changes carry only bit 0x1.
    if ((0x2L & currentDirtyFlags) != 0L)
      clickTarget.setOnClickListener(listener);
      
    if ((0x3L & currentDirtyFlags) != 0L)
      BindingAdapters.bindImage(arrow, arrowSrc, null, null, null);
  }
  
  @Override
  public void onChange(int position)
  {
    TreeGroupItem localItem = this.item;
    if (localItem != null) {
      // A collapsed item is set expanded; otherwise toggle() decides the new state. A null item
      // makes the click do nothing.
      if (localItem.collapsed) {
        localItem.setCollapsed(false);
      } else {
        localItem.toggle();
      }
    }
  }
  
  @Override
  public boolean onFieldChange(int index, Object obj, int fieldId)
  {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }
}
