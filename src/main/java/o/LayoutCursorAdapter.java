/*
 * Cursor adapter that builds each row and each drop-down row by inflating a layout resource. The
 * constructor uses the same layout for both and gets the inflater from the context's system
 * services.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends CursorAdapterBase {
   private LayoutInflater inflater;
   private int dropDownResource;
   private int layoutResource;

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // attachToRoot is false, so the parent only supplies layout params and the adapter's caller
      // attaches the returned view.
      return this.inflater.inflate(this.layoutResource, parent, false);
   }

   @Override
   public final View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
      return this.inflater.inflate(this.dropDownResource, parent, false);
   }

   @Deprecated
   public LayoutCursorAdapter(Context context, int layout) {
      super(context, null, true);
      this.dropDownResource = layout;
      this.layoutResource = layout;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }
}
