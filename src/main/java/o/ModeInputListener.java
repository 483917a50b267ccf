/*
 * Switches a pair of checkable fields between modes 10 and 12 in response to typing in an edit
 * text. The IME next action, or a two-character entry while not in mode 12, moves to mode 12.
 * Deleting from an empty field in mode 12 goes back to mode 10. setMode keeps both checked states
 * and the shared SelectionModel selection in step.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ModeInputListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    /**
     * Set for the length of onKey, so a nested onKey call made while one is running returns false
     * at once instead of switching modes again.
     */
    private boolean processing = false;
    final CheckableField firstButton;
    final CheckableField secondButton;
    private final SelectionModel state;

    ModeInputListener(CheckableField first, CheckableField second, SelectionModel state) {
        this.firstButton = first;
        this.secondButton = second;
        this.state = state;
    }

    /**
     * Checks exactly one field for 10 or 12 and unchecks both for any other value, while still
     * storing that value.
     */
    private void setMode(int mode) {
        this.secondButton.setChecked(mode == 12);
        this.firstButton.setChecked(mode == 10);
        this.state.selection = mode;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT
        boolean handled = actionId == 5;
        if (handled) {
            setMode(12);
        }
        return handled;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        if (this.processing) {
            return false;
        }
        this.processing = true;
        EditText editText = (EditText) view;
        if (this.state.selection == 12) {
            // Delete pressed on an empty field switches back to the other mode
            if (keyCode == 67 && keyEvent.getAction() == 0 && TextUtils.isEmpty(editText.getText())) {
                handled = true;
                setMode(10);
            }
        } else {
            // A digit key released after the second character switches to the other mode
            Editable text = editText.getText();
            // Example: typing 1 then 2 leaves length 2 with the cursor at 2, so releasing the
            // second digit switches to 12; with the cursor moved back to 1, nothing happens.
            if (text != null && keyCode >= 7 && keyCode <= 16 && keyEvent.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2) {
                handled = true;
                setMode(12);
            }
        }
        this.processing = false;
        return handled;
    }
}
