package app;

import android.view.View;

/** What the recognizer card shows and does: its label, the runner its left button starts, and what its right button binds. */
public abstract class RecognizerState {
    public String label;
    public Runner runner;

    public abstract void bindView(View view);

    /** What the card's left button runs. */
    public interface Runner {
        void onButtonClick();
    }
}
