/*
 * Shows the terms sign-on screen through TermsContent and turns completed sign-on events into
 * authentication factors with its inner mapper; other events, and completions that failed or are
 * unverified, fall back to the base mapping.
 */
package app

class DigiTermsFragment : BaseSignOnFragment() {
    /**
     * checkOnline runs once, on first read, and the fragment keeps that result for its lifetime.
     */
    override val isOnline: Boolean by lazy {
        checkOnline()
    }
    override val onlineStateChangedListener: BaseSignOnFragment.SignOnEventMapper = EventMapper()

    override fun createContent(isEnabled: Boolean): SignOnContent<*> {
        return TermsContent.create(isEnabled)
    }

    override fun screenName(): String {
        return "DigiTermsFragmentSKSME"
    }

    private inner class EventMapper : BaseSignOnFragment.SignOnEventMapper() {
        /**
         * Delegates to mapEvent, so both entry points give the same mapping.
         */
        override fun map(event: BaseSignOnFragment.SignOnEvent): Authentication.Factors {
            return mapEvent(event)
        }

        override fun mapEvent(typedEvent: BaseSignOnFragment.SignOnEvent): Authentication.Factors {
            return when (typedEvent) {
                is BaseSignOnFragment.SignOnEvent.Completed -> typedEvent.run {
                    when {
                        // Failed and unverified completions both get the base mapping, so only
                        // successful, verified ones choose their factors by type.
                        !isSuccessful -> super.mapEvent(typedEvent)

                        !isVerified -> super.mapEvent(typedEvent)

                        else -> {
                            // Type 1 yields only the primary factor, type 2 the primary and
                            // secondary factors, and any other type the default and secondary
                            // factors.
                            when (type) {
                                1 -> {
                                    Authentication.Factors(toFactor(primaryFactor()))
                                }

                                2 -> {
                                    return Authentication.Factors(
                                        toFactor(primaryFactor()),
                                        toFactor(secondaryFactor())
                                    )
                                }

                                else -> {
                                    return Authentication.Factors(
                                        toFactor(defaultFactor()),
                                        toFactor(secondaryFactor())
                                    )
                                }
                            }
                        }
                    }
                }

                else -> super.mapEvent(typedEvent)
            }
        }
    }
}
