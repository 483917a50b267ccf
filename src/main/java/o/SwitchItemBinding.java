package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/** Base of the switch item binding: the action button, the switch's container, the scroll view, the switch, its title, the screen title and the web view, and the element the switch and the button go to. */
public abstract class SwitchItemBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout containerSwitch;
    public final NestedScrollView scrollView;
    public final CompoundButton toggle;
    public final TextView textTitle;
    public final TextView title;
    public final WebView webView;
    protected SwitchElementModel data;

    protected SwitchItemBinding(Object bindingComponent, View bindingRoot, Button button, LinearLayout containerSwitch, NestedScrollView scrollView, CompoundButton toggle, TextView textTitle, TextView title, WebView webView) {
        super(bindingComponent, bindingRoot, 0);
        this.button = button;
        this.containerSwitch = containerSwitch;
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.textTitle = textTitle;
        this.title = title;
        this.webView = webView;
    }

    public abstract void setData(SwitchElementModel data);
}
