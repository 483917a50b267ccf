/*
 * A LinearLayout that keeps a FitsSystemWindowsGroup fit listener and leaves inset fitting to the
 * platform.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that accepts a listener for system window insets
 */
public class InsetsLinearLayout extends LinearLayout implements FitsSystemWindowsGroup {
  /**
   * This is null until setOnFitSystemWindowsListener is called, and each later call replaces it.
   */
  private FitsSystemWindowsGroup.OnFitListener windowInsetsListener;

  public InsetsLinearLayout(Context context) {
    super(context);
  }

  public InsetsLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public void setOnFitSystemWindowsListener(FitsSystemWindowsGroup.OnFitListener windowInsetsListener) {
    this.windowInsetsListener = windowInsetsListener;
  }

  /**
   * The result of LinearLayout's own inset handling is returned unchanged.
   */
  @Override
  protected boolean fitSystemWindows(Rect insets) {
    return super.fitSystemWindows(insets);
  }

}
