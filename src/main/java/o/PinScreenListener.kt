package o

import android.widget.EditText
import androidx.appcompat.widget.Toolbar

/** The PIN screen (o.PinScreenFragment) as its toolbar's menu listener, with the field the PIN is typed in. */
interface PinScreenListener : Toolbar.OnMenuItemClickListener {
    fun getEditText(): EditText?
}
