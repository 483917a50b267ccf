package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text that its layouts name and its bindings hold.
 */
public class AppEditText extends AppCompatEditText {

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
