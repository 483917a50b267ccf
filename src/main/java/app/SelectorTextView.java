package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The list selector input's text, which shows its element's hint (app.InputListSelectorBindingImpl). */
public class SelectorTextView extends AppCompatTextView {
    public SelectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
