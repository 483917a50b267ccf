package app

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** A button that shows only an icon (app.ActionIconButton is one). */
open class IconButtonView(context: Context) : AppCompatImageView(context)
