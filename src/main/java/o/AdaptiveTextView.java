package o;

import android.content.Context;
import android.util.AttributeSet;

/** A view of the wallet element's layout (o.DigitalWalletGPayBaseBinding). */
public class AdaptiveTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
