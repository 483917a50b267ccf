package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view base of o.LegacyView; it uses nothing of it beyond a view. */
public class NumberSerializersDoubleSerializer extends View {
    public NumberSerializersDoubleSerializer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
