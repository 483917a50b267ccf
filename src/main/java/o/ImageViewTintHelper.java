/*
 * Gets and sets an ImageView's image tint list and tint mode through the Api21Impl passthroughs,
 * which call the platform ImageView tint methods. Each setter applies the value first. On API 21
 * it then re-applies the view's current drawable, but only when a drawable exists and a tint list
 * is present.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageViewTintHelper {

    public static ColorStateList getTintList(ImageView view) {
        return Api21Impl.getTintList(view);
    }



    public static void setTintList(ImageView view, ColorStateList tintList) {
        Api21Impl.setTintList(view, tintList);

        // This is an equality test, so the extra step runs on API level 21 only; later levels skip
        // it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21, re-set a tinted drawable so the new tint is applied
            Drawable imageDrawable = view.getDrawable();
            boolean hasTint = Api21Impl.getTintList(view) != null;
            if (imageDrawable != null && hasTint) {
                if (imageDrawable.isStateful()) {
                    // Copying the view's drawable state before re-setting lets a stateful drawable
                    // resolve its tint for the view's current state.
                    imageDrawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(imageDrawable);
            }
        }

    }

    public static PorterDuff.Mode getTintMode( ImageView view) {
        return Api21Impl.getTintMode(view);
    }

    public static void setTintMode( ImageView view,  PorterDuff.Mode tintMode) {
        Api21Impl.setTintMode(view , tintMode);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21, re-set a tinted drawable so the new tint is applied
            Drawable imageDrawable = view.getDrawable();
            // The re-set here depends on a tint list, not on the new mode, so changing the mode
            // with no tint list does nothing extra.
            boolean hasTint = Api21Impl.getTintList(view) != null;
            if (imageDrawable != null && hasTint) {
                if (imageDrawable.isStateful()) {
                    imageDrawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(imageDrawable);
            }
        }


    }

    /**
     * Each method forwards one call to the matching ImageView method.
     */
    static class Api21Impl {

        static ColorStateList getTintList( ImageView view) {
            return view.getImageTintList();
        }

        static void setTintList( ImageView view,
                ColorStateList tintList) {
            view.setImageTintList(tintList);
        }

        static PorterDuff.Mode getTintMode( ImageView view) {
            return view.getImageTintMode();
        }

        static void setTintMode( ImageView view,
                 PorterDuff.Mode tintMode) {
            view.setImageTintMode(tintMode);
        }
    }
}
