package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The date field of the date selector input (o.InputDateSelectorBinding): it holds the pattern its dates are written in. */
public class DateInputView extends EditText {
    private String datePattern;

    public DateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }
}
