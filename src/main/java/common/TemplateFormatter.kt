package common

import o.LabelText

/**
 * Turns a model's text into what a view shows. The texts carry no markup of their own here, so a
 * text is shown as it is.
 */
class TemplateFormatter private constructor() {

    fun parse(text: LabelText): CharSequence = text.text

    companion object {
        private val INSTANCE = TemplateFormatter()

        @JvmStatic
        fun instance(): TemplateFormatter = INSTANCE
    }
}
