/*
 * Data-binding class for a tab layout that holds its label TextView, an ImageView and a second
 * TextView named tabContainer. The 0 passed to ViewDataBinding is its count of local field
 * bindings.
 */
package o;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final TextView textLabel;
    private ImageView imageView;
    private TextView tabContainer;

    protected TabLayoutBinding(Object obj, View view, TextView tabContainer, TextView textLabel, ImageView imageView) {
        super(obj, view, 0);
        this.tabContainer = tabContainer;
        this.textLabel = textLabel;
        this.imageView = imageView;
    }
}
