/*
 * Maps TextEditView's generated styleable entries to readable names, so the view reads its
 * attribute array and indexes from one place.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The styleable tables of the app's own views, under the names their views read them by. */
object AttrResources {
    object Styleable {
        /**
         * Passed to obtainStyledAttributes; each Int below is an index into the TypedArray it
         * returns.
         */
        val textEditView: IntArray get() = R.styleable.TextEditView
        val textEditViewHelperText: Int get() = R.styleable.TextEditView_helperText
        /**
         * Entries prefixed android_ reuse platform attributes rather than app-defined ones.
         */
        val textEditViewHint: Int get() = R.styleable.TextEditView_android_hint
        val textEditViewPrefix: Int get() = R.styleable.TextEditView_prefixText
        val textEditViewMaxLength: Int get() = R.styleable.TextEditView_android_maxLength
        val textEditViewInputType: Int get() = R.styleable.TextEditView_textInputKinds
        val textEditViewValidators: Int get() = R.styleable.TextEditView_requiredCheck
        val textEditViewNextFocus: Int get() = R.styleable.TextEditView_nextFocus
        val textEditViewImeOptions: Int get() = R.styleable.TextEditView_keyboardAction
    }
}
