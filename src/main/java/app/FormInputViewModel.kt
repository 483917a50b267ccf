package app

import o.setCloseIconTintResource as getTokenColumnNr

class FormInputViewModel : BaseViewModel() {

    val isComplete: getTokenColumnNr<Boolean> = getTokenColumnNr(false)

    var firstText: String = ""
    var secondText: String = ""

    fun validate() {
        // Whitespace-only text counts as filled.
        val result: Boolean = firstText.isNotEmpty() && secondText.isNotEmpty()

        // Writes only when completeness flips.
        if (result != isComplete.value) {
            isComplete.IconCompatParcelizer(result)
        }
    }
}
