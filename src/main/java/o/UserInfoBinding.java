/*
 * Holds a user info layout's views and the UserInfo variable for data binding: the constructor
 * hands the component and root to ViewDataBinding and stores each view in its field, and
 * subclasses apply a UserInfo through setUserInfo.
 */
package o;

import android.widget.TextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final View mBoundRoot;
    public final View mImageView1;
    public final View mImageView2;
    /**
     * The root layout is the only view field that is private and not final.
     */
    private FrameLayout mRootLayout;
    public final LinearLayout mLinearLayout1;
    public final View mTextView1;
    public final TextView mTextView2;
    public final View mToken;
    protected UserInfo mUserInfo;

    /**
     * Parameter order differs from field order, with linearLayout between the two image views, so
     * callers must pass the views in exactly this sequence.
     */
    protected UserInfoBinding(Object bindingComponentInstance, View viewRoot, FrameLayout rootLayout,
                          View imageView1,
                          LinearLayout linearLayout, View imageView2,
                          View textView1, View boundRoot,
                          View token, TextView textView2) {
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
