package o;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The bottom sheet listing log sessions: a click selects one. */
public class SessionBottomSheet extends BottomSheetDialogFragment {
    LogSession selected;

    static void onSessionClicked(SessionBottomSheet sheet, LogSession session) {
        sheet.selected = session;
    }
}
