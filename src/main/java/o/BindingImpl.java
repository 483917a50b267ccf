/*
 * Data-binding implementation for a layout with no variables whose only bound view is the root
 * FrameLayout. dirtyFlags records whether a rebind is pending. The constructor marks it dirty once
 * and then ends updates.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class BindingImpl extends RootFrameLayoutBinding {
   private long dirtyFlags;

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, including the -1 set early in construction.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized(this) {
         // Clearing the flags is the whole rebind, since no expressions are bound.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and ignored.
      return true;
   }

   private BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (FrameLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      // Tagging the root with this binding lets it be looked up later from the view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.endUpdates();
   }

   public BindingImpl(DataBindingComponent component, View root) {
      // mapBindings collects one view from the root, and index 0 becomes the root FrameLayout.
      this(component, root, mapBindings(component, root, 1, null, null));
   }
}
