package app

/** Gives the resolver that fills the values of a parameter template's keys (from the container). */
interface ValueResolverProvider {
    fun getResolver(): Resolver

    interface Resolver {
        /** The value for [key], given the values the template already holds. */
        fun resolve(key: String, values: List<RequestParam>?): String?
    }
}
