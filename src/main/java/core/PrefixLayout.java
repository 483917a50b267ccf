/*
 * Horizontal row at the start of a text input container, holding an optional checkable icon
 * followed by prefix text. The constructor builds both children from styled attributes, then
 * updateVisibility shows the row when either child is visible. Icon changes go through
 * setIconDrawable and setIconVisible, which re-pad the text and notify the container through
 * onStartLayoutChanged.
 */
package core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

final class PrefixLayout extends LinearLayout {
    final TextInputContainer inputLayout;
    final TextView prefixTextView;
    final CheckableIconButton checkableView;
    ColorStateList iconTint;
    PorterDuff.Mode iconTintMode;
    CharSequence contentDescription;
    View.OnLongClickListener onLongClick;
    boolean hidden;

    PrefixLayout(TextInputContainer layout, StyledAttributes attributes) {
        super(layout.getContext());
        this.inputLayout = layout;
        // Starts GONE, and updateVisibility later decides from the icon and the prefix text.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, then added as the first child at the end of the constructor.
        this.checkableView = (CheckableIconButton) LayoutInflater.from(getContext()).inflate(2131558466, this, false);
        this.prefixTextView = new CompatTextView(getContext());
        // At font scales of 1.3 and above, the icon's end margin is removed.
        if (getContext().getResources().getConfiguration().fontScale >= 1.3f) {
            MarginCompat.setMarginEnd((ViewGroup.MarginLayoutParams) this.checkableView.getLayoutParams(),
                    0);
        }
        // onLongClick is still null here, so this clears both the click and long-click listeners
        // and updates the icon's clickable state through the helper.
        View.OnLongClickListener onLongClickListener = this.onLongClick;
        this.checkableView.setOnClickListener(null);
        IconTintHelper.setIconClickable(this.checkableView, onLongClickListener);
        this.onLongClick = null;
        this.checkableView.setOnLongClickListener(null);
        IconTintHelper.setIconClickable(this.checkableView, null);
        // Tint and tint mode are read before the drawable is set, because setIconDrawable applies
        // them at once.
        if (attributes.typedArray.hasValue(62)) {
            this.iconTint = ResourceLoader.getColorStateList(getContext(), attributes, 62);
        }
        if (attributes.typedArray.hasValue(63)) {
            this.iconTintMode = ViewHelper.parseTintMode(attributes.typedArray.getInt(63, -1), null);
        }
        if (attributes.typedArray.hasValue(61)) {
            setIconDrawable(attributes.getDrawable(61));
            if (attributes.typedArray.hasValue(60)) {
                CharSequence text = attributes.typedArray.getText(60);
                if (this.checkableView.getContentDescription() != text) {
                    this.checkableView.setContentDescription(text);
                }
            }
            this.checkableView.setCheckable(attributes.typedArray.getBoolean(59, true));
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce prefix changes without
        // interrupting.
        ViewSupport.setAccessibilityLiveRegion(this.prefixTextView, 1);
        TextSupport.setTextAppearance(this.prefixTextView, attributes.typedArray.getResourceId(55, 0));
        if (attributes.typedArray.hasValue(56)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(56));
        }
        CharSequence prefixText = attributes.typedArray.getText(54);
        // This field holds the prefix text, or null when it is empty. updateVisibility shows the
        // text only when it is non-null.
        this.contentDescription = TextUtils.isEmpty(prefixText) ? null : prefixText;
        this.prefixTextView.setText(prefixText);
        updateVisibility();
        addView(this.checkableView);
        addView(this.prefixTextView);
    }

    final void setIconDrawable(Drawable drawable) {
        this.checkableView.setImageDrawable(drawable);
        // A drawable shows the icon with tint applied and its drawable state refreshed. Null hides
        // the icon, drops both listeners and clears its content description.
        if (drawable != null) {
            IconTintHelper.applyIconTint(this.inputLayout, this.checkableView, this.iconTint, this.iconTintMode);
            setIconVisible(true);
            IconTintHelper.refreshIconDrawableState(this.inputLayout, this.checkableView, this.iconTint);
            return;
        }
        setIconVisible(false);
        CheckableIconButton checkableImageButton = this.checkableView;
        View.OnLongClickListener onLongClickListener = this.onLongClick;
        checkableImageButton.setOnClickListener(null);
        IconTintHelper.setIconClickable(checkableImageButton, onLongClickListener);
        this.onLongClick = null;
        CheckableIconButton checkableImageButton2 = this.checkableView;
        checkableImageButton2.setOnLongClickListener(null);
        IconTintHelper.setIconClickable(checkableImageButton2, null);
        if (this.checkableView.getContentDescription() != null) {
            this.checkableView.setContentDescription(null);
        }
    }

    final void setIconVisible(boolean visible) {
        // Acts only on a real change, since the icon's visibility also sets the text's start
        // padding and the row's visibility.
        if (this.checkableView.getVisibility() == 0 != visible) {
            this.checkableView.setVisibility(visible ? 0 : 8);
            updateLayout();
            updateVisibility();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayout();
    }

    private void updateLayout() {
        TextView editText = this.inputLayout.editText;
        if (editText != null) {
            // Start padding is 0 beside a visible icon, otherwise the edit text's start padding.
            // Top and bottom copy the edit text's compound paddings so the prefix lines up with
            // the typed text.
            ViewSupport.setPaddingRelative(this.prefixTextView, this.checkableView.getVisibility() == 0 ? 0 : ViewSupport.getPaddingStart(editText), editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(2131165561), editText.getCompoundPaddingBottom());
        }
    }

    final void updateVisibility() {
        int visibility;
        if (this.contentDescription == null || this.hidden) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        // The row is GONE only when both children are. For example, icon GONE and text VISIBLE
        // gives VISIBLE (0), while both GONE gives GONE (8).
        setVisibility(this.checkableView.getVisibility() != 0 && visibility != 0 ? 8 : 0);
        this.prefixTextView.setVisibility(visibility);
        this.inputLayout.onStartLayoutChanged();
    }
}
