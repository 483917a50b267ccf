package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The constraint container of the modal screen layout, holding its title and icon. */
public class ContainerLayout extends ConstraintLayout {
    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
