/*
 * Carries an enabled flag together with its KeyData as a StateUpdate.
 */
package app

class KeyDataUpdate(
    @JvmField val enabled: Boolean,
    @JvmField val keyData: KeyData
) : StateUpdate()
