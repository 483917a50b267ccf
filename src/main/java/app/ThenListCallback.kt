/*
 * Adapts a no-argument callback into a FieldError list handler that ignores the list.
 */
package app

internal class ThenListCallback(
    private val callback: () -> Unit
) : (List<FieldError>) -> Unit {
    override fun invoke(errors: List<FieldError>) = callback()
}
