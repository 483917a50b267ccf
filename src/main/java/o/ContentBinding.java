/*
 * Binds an InfoItem and a Boolean alternate flag onto a layout that holds an icon and two label
 * views. Each setter stores its value, sets a dirty bit and asks for a rebind. Later,
 * executeBindings takes the bits and clears them under the lock, then updates only the views whose
 * inputs changed. When the flag is true the item's alternate title and subtitle are shown. When it
 * is false or null, the default title and subtitle are shown instead.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ContentBinding extends BaseContentBinding
{
  /**
   * Maps the ids of views that have no binding expression to their slots in the array that
   * mapBindings fills: root goes to slot 4 and spacer to slot 5.
   */
  private static final SparseIntArray sIdsMap = new SparseIntArray();
  // 0x1: alternate changed, 0x2: item changed, 0x4: full rebind; higher bits record the branch taken
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final IconView includedBinding;
  
  static
  {
    sIdsMap.put(R.id.root, 4);
    sIdsMap.put(com.microblink.library.R.id.spacer, 5);
  }
  
  public ContentBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    // There are six slots: 0 is the root layout, 1 the icon, 2 and 3 the two label views, and 4
    // and 5 the views named in sIdsMap.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 6, null, sIdsMap));
  }
  
  private ContentBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (RootContainer)paramArrayOfObject[4], (View)paramArrayOfObject[5], (LabelView)paramArrayOfObject[2], (LabelView)paramArrayOfObject[3]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.includedBinding = ((IconView)paramArrayOfObject[1]);
    this.includedBinding.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so it can be looked up from
    // the view.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      // A value of 4 forces a full rebind on the first pass, so every view is filled even if no
      // setter is ever called.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit means a setter or the constructor asked for a rebind that executeBindings has
      // not run yet.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool = true;
    // Ids 16 and 1 are the alternate and item variables; any other id is refused by returning
    // false.
    if (16 == paramInt) {
      setAlternate((Boolean)paramObject);
    } else if (1 == paramInt) {
      setItem((InfoItem)paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final void setAlternate(Boolean paramBoolean)
  {
    this.mAlternate = paramBoolean;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  public final void setItem(InfoItem paramInfoItem)
  {
    this.mItem = paramInfoItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // The bits are copied and reset under the lock, so a setter racing with this pass sets a
      // fresh bit for the next pass instead of losing it.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean localBoolean = this.mAlternate;
    InfoItem localInfoItem = this.mItem;
    boolean bool = false;
    long l2 = l1 & 0x7;
    int i;
    if (l2 != 0L)
    {
      if (localBoolean != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (l2 != 0L) {
        l1 |= (i != 0 ? 64L : 32L);
      }
    }
    else
    {
      i = 0;
    }
    ImageSource localImageSource;
    String str;
    if (((l1 & 0x6) != 0L) && (localInfoItem != null))
    {
      localImageSource = localInfoItem.image;
      str = localInfoItem.contentDescription;
    }
    else
    {
      localImageSource = null;
      str = null;
    }
    long l3 = l1 & 0x7;
    if (l3 != 0L)
    {
      if (i != 0) {
        // A null alternate counts as false, so the default title and subtitle are chosen.
        bool = localBoolean;
      }
      if (l3 != 0L) {
        // 272 sets bits 0x100 and 0x10, which select the alternate subtitle and title, and 136
        // sets 0x80 and 0x8, which select the default ones. Only sources whose bits are set are
        // read below. For example, alternate true gives 0x110, so the views show alternateTitle
        // and alternateSubtitle.
        l1 |= (bool ? 272L : 136L);
      }
    }
    TextSource subtitleSource;
    TextSource titleSource;
    TextSource alternateTitleSource;
    TextSource defaultSubtitleSource;
    if ((l1 & 0x198) != 0L)
    {
      subtitleSource = ((l1 & 0x100) != 0L) && (localInfoItem != null) ? localInfoItem.alternateSubtitle : null;
      alternateTitleSource = ((l1 & 0x10) != 0L) && (localInfoItem != null) ? localInfoItem.alternateTitle : null;
      defaultSubtitleSource = ((l1 & 0x80) != 0L) && (localInfoItem != null) ? localInfoItem.subtitle : null;
      titleSource = ((l1 & 0x8) != 0L) && (localInfoItem != null) ? localInfoItem.title : null;
    }
    else
    {
      subtitleSource = null;
      titleSource = null;
      alternateTitleSource = null;
      defaultSubtitleSource = null;
    }
    // When neither variable changed, both text sources become null, but no text is written because
    // the bindText calls are guarded by the same mask.
    long l4 = 0x7 & l1;
    if (l4 != 0L)
    {
      if (bool) {
        titleSource = alternateTitleSource;
      }
      if (!bool) {
        subtitleSource = defaultSubtitleSource;
      }
    }
    else
    {
      subtitleSource = null;
      titleSource = null;
    }
    // The image and content description depend only on the item, so bit 0x2 or 0x4 is enough; a
    // change to alternate alone leaves them untouched.
    if ((l1 & 0x6) != 0L)
    {
      if (ViewDataBinding.SDK_INT >= 4) {
        this.rootLayout.setContentDescription(str);
      }
      BindingAdapters.bindImage(this.includedBinding, localImageSource, null, null, null);
    }
    if (l4 != 0L)
    {
      BindingAdapters.bindText(this.titleView, titleSource);
      BindingAdapters.bindText(this.subtitleView, subtitleSource);
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are watched, so a field change never triggers a rebind here.
    return false;
  }
}
