/*
 * Generated-style data binding for a two-option screen, linking two radio buttons, their
 * containers and an action button to an OptionsViewModel. The constructor locates the views,
 * installs three click callbacks and marks everything dirty. setViewModel sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the flags under the object lock and
 * attaches listeners. Click callbacks arrive through onClickCallback and are forwarded to whatever
 * model is current at click time. Checked changes go through one reused CheckedChangeHandler.
 */
package app;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class OptionsLayoutBindingImpl extends OptionsLayoutBinding implements ClickCallback.Listener {
   /**
    * Maps untagged view ids to their slots 6 to 12 in the array filled by mapBindings; slots 0 to
    * 5 hold tagged views found by their binding tags.
    */
   private static final android.util.SparseIntArray viewIdMap;
   private final View.OnClickListener optionListener3;
   private final View.OnClickListener optionListener1;
   private final View.OnClickListener optionListener2;
   private OptionsLayoutBindingImpl.CheckedChangeHandler checkedChangeHandler;
   /**
    * Bit 1 means the view model changed and bit 2 means the initial full bind is pending; zero
    * means nothing to apply.
    */
   private long dirtyFlags;

   static {
      viewIdMap = new android.util.SparseIntArray();
      viewIdMap.put(R.id.container, 6);
      viewIdMap.put(com.microblink.library.R.id.title, 7);
      viewIdMap.put(com.microblink.library.R.id.image, 8);
      viewIdMap.put(R.id.optionsGroup, 9);
      viewIdMap.put(R.id.optionsContainer, 10);
      viewIdMap.put(R.id.optionFirstTitle, 11);
      viewIdMap.put(R.id.optionSecondTitle, 12);
   }

   public OptionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 13 is the total slot count, covering the six tagged views plus the seven id-mapped ones.
      this(
         bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap)
      );
   }

   private OptionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
      super(bindingComponent, root, (FrameLayout)objects[6], (ImageView)objects[8], (RadioButton)objects[1], (LinearLayout)objects[3], (TextView)objects[11], (RadioButton)objects[2], (LinearLayout)objects[4], (TextView)objects[12], (LinearLayout)objects[10], (RadioGroup)objects[9], (FrameLayout)objects[0], (Button)objects[5], (TextView)objects[7]);
      this.dirtyFlags = -1L;
      // Binding tags are cleared once the views are mapped, so they no longer carry binding data.
      this.firstOption.setTag(null);
      this.firstOptionContainer.setTag(null);
      this.secondOption.setTag(null);
      this.secondOptionContainer.setTag(null);
      this.rootLayout.setTag(null);
      this.actionButton.setTag(null);
      // Registering the binding on the root lets it be looked up from the view later.
      root.setTag(R.id.dataBinding, this);
      // Each callback carries the id that onClickCallback uses to pick the view model method: 1
      // for the first option, 2 for the second, 3 for the action button.
      this.optionListener3 = new ClickCallback(this, 3);
      this.optionListener1 = new ClickCallback(this, 1);
      this.optionListener2 = new ClickCallback(this, 2);
      // Bit 2 marks every binding as dirty
      synchronized (this) { this.dirtyFlags = 2L; }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending whenever any dirty bit is still set.
         if (this.dirtyFlags == 0L) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int id, Object value) {
      boolean handled = true;
      // 20 is the binding id of the view model variable
      if (20 != id) {
         // Returning false tells the caller this binding has no variable with that id.
         handled = false;
      } else {
         this.setViewModel((OptionsViewModel) value);
      }

      return handled;
   }

   @Override
   public final void setViewModel(OptionsViewModel viewModel) {
      this.viewModel = viewModel;
      // Only bit 1 is set; the listeners are applied later in executeBindings, not here.
      synchronized (this) { this.dirtyFlags |= 1L; }
      this.notifyPropertyChanged(20);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock means a setViewModel that runs during the
      // bind sets bit 1 again and gets another pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OptionsViewModel viewModel = this.viewModel;
      OptionsLayoutBindingImpl.CheckedChangeHandler checkedListener = null;
      // Mask 3 covers both a model change and the initial bind. For example, a model set after the
      // first bind gives flags 1: 1 & 3 is nonzero so checked listeners update, while 1 & 2 is
      // zero so click listeners stay.
      if ((dirtyFlags & 3L) != 0L && viewModel != null) {
         OptionsLayoutBindingImpl.CheckedChangeHandler existingHandler = this.checkedChangeHandler;
         OptionsLayoutBindingImpl.CheckedChangeHandler handler = existingHandler;
         // One handler is reused across rebinds; only its target model is swapped.
         if (existingHandler == null) {
            handler = new OptionsLayoutBindingImpl.CheckedChangeHandler();
            this.checkedChangeHandler = handler;
         }

         handler.listener = viewModel;
         if (viewModel == null) {
            handler = null;
         }

         // When the view model is null, checkedListener stays null, and the radio buttons get
         // their checked listeners cleared below.
         checkedListener = handler;
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.firstOption.setOnCheckedChangeListener(checkedListener);
         this.secondOption.setOnCheckedChangeListener(checkedListener);
      }

      // Click listeners are set only on the initial bind, since each click reads this.viewModel
      // when it happens rather than capturing it.
      if ((dirtyFlags & 2L) != 0L) {
         this.firstOptionContainer.setOnClickListener(this.optionListener1);
         this.secondOptionContainer.setOnClickListener(this.optionListener2);
         this.actionButton.setOnClickListener(this.optionListener3);
      }
   }

   @Override
   public final void onClickCallback(int id) {
      // Ids other than 1, 2 and 3 are ignored, and so is any click while no view model is set.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               OptionsViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.onActionClick();
               }
            }
         } else {
            OptionsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.onSecondOptionClick();
            }
         }
      } else {
         OptionsViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onFirstOptionClick();
         }
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever requests a rebind.
      return false;
   }

   public static final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
      /**
       * Set in executeBindings before the handler is attached, so it is non-null when a checked
       * change arrives.
       */
      OptionsViewModel listener;

      @Override
      public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
         this.listener.onOptionCheckedChanged(button, isChecked);
      }
   }
}
