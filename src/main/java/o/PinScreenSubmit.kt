package o

/**
 * Hands the PIN typed in the PIN screen to its [PinScreenFragment.onPinChanged] listener, when the
 * Next button allows it (the PIN is long enough); the toolbar's navigation and the Next button both
 * come here.
 */
fun PinScreenFragment.submitPin() {
    if (binding.nextButton.isEnabled) {
        binding.pinInput.text?.let { onPinChanged?.invoke(it) }
    }
}
