package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The toggle of the expandable exchange rate (o.ExchangeRateBinding): a click runs its action or expands it. */
public class DocumentDetector extends FrameLayout {
    public DocumentDetector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
