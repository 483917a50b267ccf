/*
 * Holds a tooltip view inflated from a layout, its message TextView, and the window layout
 * parameters used to add it to the WindowManager. The fixed arrays and Rect are kept as reusable
 * buffers for location and bounds. hide removes the view from the window only while it is
 * attached.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.microblink.library.R;

final class TooltipPopup {
  final int[] anchorLocation = new int[2];
  
  final Rect bounds = new Rect();
  
  final Context context;
  
  final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
  
  final TextView messageView;
  
  final int[] windowLocation = new int[2];
  
  final View view;
  
  TooltipPopup(Context context) {
    this.context = context;
    // Because the layout is inflated without a parent, its root layout attributes are not applied,
    // and the window's size comes from params instead.
    this.view = LayoutInflater.from(this.context).inflate(R.layout.abc_tooltip, null);
    this.messageView = (TextView)this.view.findViewById(R.id.message);
    this.params.setTitle(getClass().getSimpleName());
    this.params.packageName = context.getPackageName();
    this.params.type = 1002;
    this.params.width = -2;
    this.params.height = -2;
    this.params.format = -3;
    this.params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
    this.params.flags = 24;
  }
  
  final void hide() {
    // A non-null parent means the view is currently attached, so calling hide before showing or
    // twice in a row does nothing.
    if (this.view.getParent() != null)
      ((WindowManager)this.context.getSystemService("window")).removeView(this.view); 
  }
}
