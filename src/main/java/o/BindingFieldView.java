package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The action button of the amount input screen (o.InputBindingBase's actionButton). */
public class BindingFieldView extends AppCompatButton {
    public BindingFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
