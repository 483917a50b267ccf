package common

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** The base of the image views an element template makes (common.ScreenLifecycleView), in the screen that hosts them. */
abstract class TemplateImageView(context: Context, template: ViewTemplate, host: TemplateHost) : AppCompatImageView(context)
