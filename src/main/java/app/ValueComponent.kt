package app

/** A component told when a value it listens for changes (channel, key, value). */
interface ValueComponent {
    fun onValueChanged(first: String, second: String, third: String?)
}
