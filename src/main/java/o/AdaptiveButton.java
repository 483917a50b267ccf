package o;

import android.content.Context;
import android.util.AttributeSet;

/** A view of the wallet element's layout (o.DigitalWalletGPayBaseBinding). */
public class AdaptiveButton extends androidx.appcompat.widget.AppCompatButton {
    public AdaptiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
