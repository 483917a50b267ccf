/*
 * Data binding for a layout with a LinearLayout root and a FrameLayout found by its view id; it
 * binds no expressions, so a rebind only clears the dirty flag. The public constructor lets
 * mapBindings collect two views from the inflated hierarchy. The private constructor takes the
 * root from slot 0 and the container from slot 1, tags the root view with this binding and then
 * requests the first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DataTransportCrashlyticsReportSender extends getPriorityReports {

     /**
      * Maps the container's view id to slot 1 of the array that mapBindings fills.
      */
     private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

     private final LinearLayout mContainer;

     /**
      * Starts with all bits set. The constructor sets it to 2 before requesting a rebind, and
      * executeBindings resets it to 0.
      */
     private long mDirtyFlags = -1L;

     static {
         VIEW_ID_MAP.put(R.id.container, 1);
     }

     public DataTransportCrashlyticsReportSender(DataBindingComponent component, View view) {
         this(component, view, mapBindings(component, view, 2, null, VIEW_ID_MAP));
     }

     private DataTransportCrashlyticsReportSender(DataBindingComponent component, View view, Object[] objArr) {
         super(component, view, (FrameLayout) objArr[1]);


         this.mContainer = (LinearLayout) objArr[0];
         this.mContainer.setTag(null);


         // Tagging the root with this binding is how data binding finds the binding again from the
         // view.
         view.setTag(R.id.dataBinding, this);

         synchronized (this) {
             this.mDirtyFlags = 2;
         }
         requestRebind();
     }

     @Override
     public final boolean hasPendingBindings() {
         synchronized (this) {
             // Any non-zero flag, including the 2 set by the constructor, counts as pending.
             if (this.mDirtyFlags == 0) {
                 return false;
             }

             return true;
         }
     }

     @Override
     public final boolean setVariable(int i, Object obj) {
         boolean z = true;
         // Only variable id 11 is accepted and answered with true. A value of another type fails
         // the cast with ClassCastException.
         if (11 != i) {
             z = false;
         } else {
             setInternalKeys keys = (setInternalKeys) obj;
         }
         return z;
     }

     @Override
     public final void executeBindings() {
         synchronized (this) {
             this.mDirtyFlags = 0L;
         }
     }


     @Override
     public final boolean onFieldChange(int i, Object obj, int i2) {
         // No observable fields are bound, so a field change never asks for a rebind.
         return false;
     }
 }
