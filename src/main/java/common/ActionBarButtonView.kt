package common

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import model.ButtonModel as AEActionBarButton
import o.ElementFragment

/**
 * One button of an action bar: shows its text and hands the action to the screen when
 * clicked. Gets its own view id, by which the action bar lays the buttons out.
 */
@SuppressLint("ViewConstructor")
class ActionBarButtonView(host: ElementFragment, item: AEActionBarButton) : AppCompatButton(host.requireContext()) {

    init {
        id = View.generateViewId()
        text = item.data.text
        setOnClickListener { host.performAction(item.data.action) }
    }
}
