package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The MRTD detector view of the document-scan layout (ThreadBinding); the binding uses nothing of it beyond a view. */
public class MrtdDetectorView extends View {
    public MrtdDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
