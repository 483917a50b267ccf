package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The array-type view of an app.SingleTypeBinding layout. */
public class ArrayType extends View {
    public ArrayType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
