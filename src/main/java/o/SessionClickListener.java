/*
 * Ties one LogSession to a SessionBottomSheet, and each click hands both of them to the sheet's
 * static onSessionClicked.
 */
package o;

import android.view.View;

/**
 * A click listener class to handle clicking on a session
 */
public final class SessionClickListener implements View.OnClickListener {
  private SessionBottomSheet currentSessionBottomSheet;
  private LogSession session;

  public SessionClickListener(SessionBottomSheet currentSessionBottomSheet, LogSession session) {
    this.currentSessionBottomSheet = currentSessionBottomSheet;
    this.session = session;
  }

  @Override
  public final void onClick(View v) {
    // The clicked View is ignored, and only the pair fixed at construction is passed on.
    SessionBottomSheet.onSessionClicked(this.currentSessionBottomSheet, this.session);
  }
}
