package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The picture of a contact in its row. */
public class ContactImageView extends AppCompatImageView {
    public ContactImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
