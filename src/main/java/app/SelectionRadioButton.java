package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

/** The radio button of a radio item (RadioItemBinding's radioButton). */
public class SelectionRadioButton extends AppCompatRadioButton {
    public SelectionRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
