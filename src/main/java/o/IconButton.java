package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The icon button of a report card (o.ReportCardBindingBase's button1); its click is the card's action. */
public class IconButton extends AppCompatImageButton {
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
