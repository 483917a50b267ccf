/*
 * Abstract data binding for a state screen. It exposes six views publicly and keeps four others
 * private to this class, and holds a StateModel for subclasses. The super call passes 0 observed
 * local fields, so changes reach the views only through an explicit setState.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StateLayoutBinding extends ViewDataBinding {
   public final LabelView container;
   public final ActionButton destruct;
   public final ModeView mode;
   public final ImageView imageView;
   public final LabelView secondContainer;
   public final LabelView thirdContainer;
   /**
    * The four private views are stored here but are not exposed to subclasses or callers.
    */
   private ContainerLayout property;
   private LinearLayout layout;
   private View ratingView;
   private FrameLayout frameLayout;
   /**
    * Protected so the concrete binding can read the state while it binds.
    */
   protected StateModel state;

   protected StateLayoutBinding(Object bindingComponent, View root, LabelView container, LinearLayout layout, ActionButton destruct, ContainerLayout property, View ratingView, FrameLayout frameLayout, LabelView secondContainer, ModeView mode, LabelView thirdContainer, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.layout = layout;
      this.destruct = destruct;
      this.property = property;
      this.ratingView = ratingView;
      this.frameLayout = frameLayout;
      this.secondContainer = secondContainer;
      this.mode = mode;
      this.thirdContainer = thirdContainer;
      this.imageView = imageView;
   }

   /**
    * Implementations store the state and schedule the binding that pushes it into the views.
    */
   public abstract void setState(StateModel state);
}
