/*
 * Data-binding base class for a layout with a DocumentSpecificationPreset view exposed as preset.
 * It passes a local field count of zero to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PresetLayoutBinding extends ViewDataBinding {
   public final DocumentSpecificationPreset preset;

   protected PresetLayoutBinding(Object bindingComponent, View root, DocumentSpecificationPreset preset) {
      super(bindingComponent, root, 0);
      this.preset = preset;
   }
}
