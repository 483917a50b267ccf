package app

/** Hears which colour chip of a row was picked. */
fun interface ChipSelectionListener {
    fun onChipSelected(chip: ChipItem)
}
