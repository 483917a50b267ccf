package o

import androidx.lifecycle.MutableLiveData
import app.ActionAbstract

/** The text row of o.TextDataBinding: its element, and the event a click posts the element's action to. */
class TextPresenter(val element: TextElement, val actionEvent: MutableLiveData<ActionAbstract?>)
