/*
 * Base binding for the statistics settings layout. It keeps the layout's switch, switch container,
 * scroll view, texts and two buttons as final fields, each set once by the subclass constructor.
 * The fragment those views act on comes in only through the abstract setLogFile.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding base of the statistics settings layout (o.ThemedSettingsBinding): its switch, its
 * two buttons, its texts and the fragment (logFile) its clicks go to.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {
    public final ThemedSwitch checkBox;
    public final LinearLayout containerSwitch;
    public final ThemedTextView info;
    public final ThemedScrollView scrollView;
    public final ThemedTextView firstButton;
    public final ThemedButton secondButton;
    public final ThemedTextView textTitle;
    public final ThemedTextView title;
    /**
     * The constructor does not set this, so it is null until a subclass's setLogFile stores a
     * fragment.
     */
    protected StatisticsCollectFragment logFile;

    protected SettingsLayoutBinding(Object bindingComponent, View root, ThemedSwitch checkBox, LinearLayout containerSwitch,
            ThemedTextView info, ThemedScrollView scrollView, ThemedTextView firstButton, ThemedButton secondButton,
            ThemedTextView textTitle, ThemedTextView title) {
        // The zero means no observable fields are watched, so the fragment changes only through
        // setLogFile.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.containerSwitch = containerSwitch;
        this.info = info;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textTitle = textTitle;
        this.title = title;
    }

    public abstract void setLogFile(StatisticsCollectFragment fragment);
}
