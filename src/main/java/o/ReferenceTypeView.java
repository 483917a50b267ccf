package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The reference-type view of the document-scan layout (ThreadBinding); the binding uses nothing of it beyond a view. */
public class ReferenceTypeView extends View {
    public ReferenceTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
