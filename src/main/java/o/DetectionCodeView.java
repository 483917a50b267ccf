package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The detection-code view of the document-scan layout (ThreadBinding); the binding uses nothing of it beyond a view. */
public class DetectionCodeView extends View {
    public DetectionCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
