/*
 * Handles drag-and-drop and paste for Android releases before 12 (S). Both entry points return
 * false from that release on and for views with no receive-content MIME types. Qualifying drops
 * and paste menu actions are turned into ContentPayload objects and delivered through
 * ViewContentCompat.performReceiveContent. findActivity supplies the Activity that drops need in
 * order to request drag permissions.
 */
package o;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

final class TextDragHelper {
    static boolean handleDrag(View view, DragEvent dragEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return false;
        }
        // Also declines below API N and for drags that carry local state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || dragEvent.getLocalState() != null || ViewContentCompat.getReceiveContentMimeTypes(view) == null) {
            return false;
        }
        Activity findActivity = findActivity(view);
        if (findActivity == null) {
            return false;
        }
        // Action 1 is ACTION_DRAG_STARTED: non-text views return true to keep receiving the drag,
        // while text views return false. Action 3 is ACTION_DROP; any other action returns false.
        if (dragEvent.getAction() == 1) {
            return !(view instanceof TextView);
        }
        if (dragEvent.getAction() != 3) {
            return false;
        }
        return view instanceof TextView ? DropHandler.handleTextDrop(dragEvent, (TextView) view, findActivity) : DropHandler.handleViewDrop(dragEvent, view, findActivity);
    }

    /**
     * Returns true for both paste ids once the checks pass, even when the clipboard service or
     * clip is missing or empty, so the action counts as handled. The flags are 0 for plain paste
     * and 1 for paste as plain text.
     */
    static boolean pasteFromClipboard(TextView textView, int i) {
        ClipData primaryClip;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || ViewContentCompat.getReceiveContentMimeTypes(textView) == null || !(i == android.R.id.paste || i == android.R.id.pasteAsPlainText)) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            primaryClip = null;
        } else {
            primaryClip = clipboardManager.getPrimaryClip();
        }
        if (!(primaryClip == null || primaryClip.getItemCount() <= 0)) {
            ViewContentCompat.performReceiveContent(textView, new ContentPayload.Builder(primaryClip, 1).setFlags(i == android.R.id.paste ? 0 : 1).build());
        }
        return true;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; reaching a context that is not a
     * wrapper ends the walk with null.
     */
    static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static final class DropHandler {
        static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
            // Requests drag permissions from the Activity before the drop's clip data is passed
            // on.
            activity.requestDragAndDropPermissions(dragEvent);
            ViewContentCompat.performReceiveContent(view, new ContentPayload.Builder(dragEvent.getClipData(), 3).build());
            return true;
        }

        static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            // Moves the cursor to the drop point before delivering the content. The batch edit
            // groups the selection change with the insert, and the finally block closes it even if
            // delivery throws.
            int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            textView.beginBatchEdit();
            try {
                Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
                ViewContentCompat.performReceiveContent(textView, new ContentPayload.Builder(dragEvent.getClipData(), 3).build());
                return true;
            } finally {
                textView.endBatchEdit();
            }
        }
    }
}
