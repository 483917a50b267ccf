package app

/** Shows a screen's title and subtitle (from the container). */
interface TitleHandler {
    fun setTitle(title: String, subtitle: String?)
}
