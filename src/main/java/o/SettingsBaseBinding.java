/*
 * Holds the views of a settings screen with two switch rows and a toolbar. Each row has a title
 * and a subtitle label. The constructor only stores them: the switches, the primary subtitle and
 * the toolbar are public, while the other three labels are kept privately.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final SwitchView switchConnect;

    public final SwitchView switchPrimary;

    private LabelTextView textSubtitleConnect;

    public final LabelTextView textSubtitlePrimary;

    private LabelTextView textTitleConnect;

    private LabelTextView textTitlePrimary;

    public final ToolbarView toolbar;

    protected SettingsBaseBinding(Object bindingComponent, View root, SwitchView connectSwitch, SwitchView primarySwitch, LabelTextView subtitleConnect, LabelTextView subtitlePrimary, LabelTextView titleConnect, LabelTextView titlePrimary, ToolbarView toolbarView) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.switchConnect = connectSwitch;
        this.switchPrimary = primarySwitch;
        this.textSubtitleConnect = subtitleConnect;
        this.textSubtitlePrimary = subtitlePrimary;
        this.textTitleConnect = titleConnect;
        this.textTitlePrimary = titlePrimary;
        this.toolbar = toolbarView;
    }
}
