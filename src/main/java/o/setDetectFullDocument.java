package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The arrow view of o.createHttpGetRequest's layout (id arrow); the binding only holds it. */
public class setDetectFullDocument extends AppCompatImageView {
    public setDetectFullDocument(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
