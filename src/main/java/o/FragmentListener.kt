package o

/** A screen whose layout's submit button calls it back (o.PinVerificationBinding.setListener). */
interface FragmentListener {
    fun onSubmit()
}
