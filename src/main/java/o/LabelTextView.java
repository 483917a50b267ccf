package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The label text view of o.SettingsBaseBinding's layout (other files import AppCompatTextView under this name).
 */
public class LabelTextView extends AppCompatTextView {

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
