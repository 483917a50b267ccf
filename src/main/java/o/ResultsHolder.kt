package o

class ResultsHolder(bundle: Config, payload: ParsePayload) : ConfiguredResourceHolder<ParsePayload>(bundle, payload) {
    /**
     * Each holder starts with its own empty result list.
     */
    val results = ResultList<ParseResult>()

    /**
     * Always `true` for this holder.
     */
    override val isEnabled = true
}
