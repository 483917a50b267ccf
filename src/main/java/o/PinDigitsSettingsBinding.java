package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the PIN digits settings screen (layout pin_digits_settings: a header with title,
 * icon, headline, subtitle and description, the digits, the change-PIN text, a timer hint and an
 * action button) and its view model; o.PinDigitsSettingsBindingImpl binds them.
 */
public abstract class PinDigitsSettingsBinding extends ViewDataBinding {
    public final StyledButton actionButton;
    public final StyledTextView changePinText;
    public final LinearLayout containerHeader;
    public final PinDigitsView digitsView;
    public final StyledTextView hintTimer;
    public final StyledLabel headlineView;
    public final StyledTextView descriptionView;
    public final StyledTextView subtitleView;
    public final StyledTextView titleView;
    public final ImageView iconView;
    protected SettingsViewModel viewModel;

    protected PinDigitsSettingsBinding(Object bindingComponent, View root, StyledButton actionButton,
            StyledTextView changePinText, LinearLayout containerHeader, PinDigitsView digitsView,
            StyledTextView hintTimer, StyledLabel headlineView, StyledTextView descriptionView,
            StyledTextView subtitleView, StyledTextView titleView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.changePinText = changePinText;
        this.containerHeader = containerHeader;
        this.digitsView = digitsView;
        this.hintTimer = hintTimer;
        this.headlineView = headlineView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
