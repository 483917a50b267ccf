package o

/** What the two-option layout's view model (o.OptionsViewModel) tells when its first or second option is picked. */
interface OptionsDelegate {
    fun onActivityResult()
    fun onCreate()
}
