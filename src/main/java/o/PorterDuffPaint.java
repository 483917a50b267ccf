/*
 * Paint subclass whose constructors can install a Porter-Duff transfer mode, and which ignores
 * requests to set text locales.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint() {
    }

    public PorterDuffPaint(int i) {
        super(i);
    }

    public PorterDuffPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Anti-aliased variant; the byte only distinguishes the overload.
    public PorterDuffPaint(PorterDuff.Mode mode, byte b) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Empty override, so locale lists passed here never reach the base Paint.
     */
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
