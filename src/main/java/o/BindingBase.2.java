package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    public final RootContentView mBoundRoot;
    public final RowView mImageView1;
    public final RowView mImageView2;
    private FrameLayout mRootLayout;
    public final LinearLayout mLinearLayout1;
    public final RowView mTextView1;
    public final DetailTextView mTextView2;
    public final TokenView mToken;
    protected UserInfo mUserInfo;

    protected BindingBase(Object bindingComponentInstance, View viewRoot, FrameLayout rootLayout,
                          RowView imageView1,
                          LinearLayout linearLayout, RowView imageView2,
                          RowView textView1, RootContentView boundRoot,
                          TokenView token, DetailTextView textView2) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponentInstance, viewRoot, 0);
        this.mRootLayout = rootLayout;
        this.mImageView1 = imageView1;
        this.mLinearLayout1 = linearLayout;
        this.mImageView2 = imageView2;
        this.mTextView1 = textView1;
        this.mBoundRoot = boundRoot;
        this.mToken = token;
        this.mTextView2 = textView2;
    }

    /**
     * Subclasses bind the given user info to the views held here.
     */
    public abstract void setUserInfo(UserInfo userInfo);
}
