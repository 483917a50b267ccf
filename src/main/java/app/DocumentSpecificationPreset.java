package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The document-specification preset view of an app.PresetLayoutBinding layout. */
public class DocumentSpecificationPreset extends View {
    public DocumentSpecificationPreset(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
