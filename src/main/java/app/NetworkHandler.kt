/*
 * Defines a handler that turns an optional Endpoint and a Reply into an optional FollowUp, with a
 * default instance and a startup flag.
 */
package app

import java.net.UnknownHostException

interface NetworkHandler {

    @Throws(UnknownHostException::class)
    fun extractSurname(number: Endpoint?, name: Reply): FollowUp?

    companion object {
        // Creates a default handler when the interface is initialized.
        private fun computeBegin(): Boolean {
            val x = DefaultNetworkHandler()

            return true
        }


        // The default handler returns null for every input.
        @JvmField
        val defaultInstance: NetworkHandler = object : NetworkHandler {
            override fun extractSurname(number: Endpoint?, name: Reply
            ): FollowUp? = null
        }

        // Evaluated once when the companion initializes, and always true.
        @JvmField
        val begin = computeBegin()
    }
}
