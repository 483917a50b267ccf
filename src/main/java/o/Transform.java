/*
 * Dialog click listener that forwards every click, whichever button was pressed, to
 * BaseRecognizerTemplate.onDialogClick with its template.
 */
package o;

import android.content.DialogInterface;

public final class Transform implements DialogInterface.OnClickListener {
    private final BaseRecognizerTemplate template;

    public Transform(BaseRecognizerTemplate baseRecognizerTemplate) {
        this.template = baseRecognizerTemplate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseRecognizerTemplate.onDialogClick(this.template);
    }
}
