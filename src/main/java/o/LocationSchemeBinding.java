/*
 * Abstract binding for a LinearLayout-based layout. It keeps references to six included child
 * bindings and two plain LinearLayouts. It also holds the selected model, which subclasses set
 * through setSelectedItem.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LocationSchemeBinding extends ViewDataBinding {
   public final MapBinding myCurrentLocationMap;
   public final DividerBinding appearanceDetection;
   public final ButtonBinding buttonSizeBehavior;
   public final SchemeBinding colorScheme;
   public final DividerBinding divider;
   public final ColorBinding experimentalColor;
   private LinearLayout locationButton;
   private LinearLayout iconLayout;
   /**
    * Protected so the concrete binding can read the model when it binds.
    */
   protected BindingModel selectedItem;

   public abstract void setSelectedItem(BindingModel model);

   protected LocationSchemeBinding(Object object, View view, LinearLayout linearLayout, ButtonBinding mMyLocationButton, MapBinding mShortcut, ColorBinding mExperimentalColor, DividerBinding mDivider, DividerBinding mWarningStateDivider, SchemeBinding mColorScheme, LinearLayout iconLayout) {
      // 0 is the number of observable local fields passed to ViewDataBinding.
      super(object, view, 0);
      this.locationButton = linearLayout;
      // Parameter names do not match the fields: mShortcut fills myCurrentLocationMap, mDivider
      // fills appearanceDetection, and mWarningStateDivider fills divider.
      this.buttonSizeBehavior = mMyLocationButton;
      this.myCurrentLocationMap = mShortcut;
      this.experimentalColor = mExperimentalColor;
      this.appearanceDetection = mDivider;
      this.divider = mWarningStateDivider;
      this.colorScheme = mColorScheme;
      this.iconLayout = iconLayout;
   }
}
