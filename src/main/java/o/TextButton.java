package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The text button of a report card (o.ReportCardBindingBase's button2); its click is the card's action. */
public class TextButton extends AppCompatButton {
    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
