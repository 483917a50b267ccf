/*
 * A dialog fragment that keeps its instance across activity recreation and holds its dialog
 * settings in a Params bag of optional values: title, message, list items, cursors, adapters,
 * buttons, listeners, views and theme. onCreate turns on instance retention. onCreateDialog starts
 * an AlertDialog.Builder on the host activity and reads from params. onDestroyView relies on that
 * retention flag to keep the shown dialog from being dismissed when the view is torn down.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

public class AlertDialogFragment extends BaseDialogFragment {
    /**
     * Settings that onCreateDialog reads; nothing in this class assigns it.
     */
    private Params params;

    /**
     * Every field is a reference or boxed type, so each option can be left null when unset.
     */
    public static final class Params {
        ListAdapter adapter;
        Boolean cancelable;
        Drawable icon;
        Integer iconId;
        Integer titleId;
        Integer messageId;
        CharSequence[] items;
        CharSequence title;
        Cursor cursor;
        CharSequence message;
        Integer positiveButtonTextId;
        Integer negativeButtonTextId;
        DialogInterface.OnCancelListener onCancelListener;
        AdapterView.OnItemSelectedListener onItemSelectedListener;
        CharSequence[] multiChoiceItems;
        Cursor multiChoiceCursor;
        CharSequence positiveButtonText;
        DialogInterface.OnKeyListener onKeyListener;
        ListAdapter singleChoiceAdapter;
        CharSequence negativeButtonText;
        Cursor singleChoiceCursor;
        Integer neutralButtonTextId;
        CharSequence neutralButtonText;
        Integer checkedItem;
        CharSequence[] singleChoiceItems;
        Boolean inverseBackgroundForced;
        Integer itemsId;
        View customTitleView;
        Integer viewLayoutResId;
        View view;
        Integer themeResId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onDestroyView checks this flag, so this call must stay for its dismiss-message handling
        // to run.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        new AlertDialog.Builder(activity);
        // params is never assigned, so this always fails with a NullPointerException.
        ListAdapter adapter = params.adapter;
        throw null;
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment the dialog outlives the view, so its dismiss message is cleared
        // first; dismissing the dialog while the view is destroyed then sends nothing, and this
        // must happen before super.onDestroyView().
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
