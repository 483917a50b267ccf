package o

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.TagSpanParser
import o.ImageInfo as ImageModel
import o.LabelText

fun bindImage(
    view: View,
    model: ImageModel?,
    default: Drawable?,
    tint: Int?,
    retry: Boolean?
) {
    // visibility is only changed when retry is not set; an ImageView without a model is hidden
    if (retry != true) {
        if (model != null || view !is ImageView) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
    // The tint is applied with the image; visibility was settled above.
    ImageBinder.bindImage(view, model, default, tint, true)
}

fun setVisible(view: View, visible: Boolean?) {
    // A null value counts as visible; only an explicit false hides the view.
    view.visibility = if (visible == false) View.GONE else View.VISIBLE
}

fun bindText(
    view: TextView, value: LabelText?
) {
    // PlainText is shown as is; any other model goes through span parsing, and a null model clears
    // the text.
    if (value is PlainText) {
        view.text = value.text
    } else {
        val text = if (value != null) {
            TagSpanParser.create().parse(value)
        } else {
            null
        }
        view.text = text
    }
}
