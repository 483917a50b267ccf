package app

/** An info step whose one button confirms it. */
interface ScreenDescriptor {
    fun onPrimaryAction()
}
