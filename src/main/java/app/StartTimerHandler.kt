/*
 * Ignores the incoming string and sends a StartTimer event with its default 20,000 ms duration.
 */
package app

class StartTimerHandler(private val viewModel: AcSmsViewModel) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.eventSink.send(AcSmsViewModel.Companion.StartTimer())
    }
}
