package app

/** What app.FragmentInfoPageBinding (the info page's presenter) drives: the page's next button, and whether the page is in the reset flow. */
interface InfoPageView {
    fun onNextButtonClicked()

    fun hasResetFlag(): Boolean
}
