/*
 * Saves parser into the first or second slot's store under id "1" or "2" and waits for the save to
 * finish. It always returns true; a failed save surfaces as an exception from await.
 */
package o

import javax.crypto.Cipher

internal class SessionLoadCoroutine(
    private val firstSlot: Boolean,
    private val app: App,
    private val parser: SecureText,
    private val cipher: Cipher
) {
    suspend fun load(): TaskResult<Boolean> {
        val store = if (firstSlot) app.getFirstSlotStore() else app.getSecondSlotStore()
        val slotId = if (firstSlot) 1 else 2
        val deferred = CredentialStore.save(store, slotId.toString(), parser, null, cipher, 4)
        deferred.await()
        return TaskResult(true)
    }
}
