/*
 * Supplies credentials for a demo account. The username comes from the constructor, the demo
 * username is fixed, and every PIN request returns a fresh random six-digit numeric value whatever
 * template or username is passed.
 */
package o

import java.security.SecureRandom

class DemoUserCredentialsProvider(private val allowedVoicePickupChannel: String) : UserCredentialsProvider {

    /**
     * Because this is Unit, getKeys returns Unit and never null.
     */
    private val keys: Unit = Unit

    private val demoUsername: String = "demo"

    override fun getUsername(): String = allowedVoicePickupChannel

    override fun getDemoUsername(): String = demoUsername

    companion object {
        private fun parseRandomAustraliaPin(): SecureText {
            // nextInt(1000000) yields 0 to 999999, and the padding keeps six digits, so 4217
            // becomes "004217".
            val kenCode = SecureRandom().nextInt(1000000)
                .toString()
                .padStart(6, '0')
            return SecureText.valueOf(kenCode)
        }
    }

    override fun parseResultUpdated(
        template: SecureText,
        username: String?
    ): SecureText = parseRandomAustraliaPin()

    override fun parseBuiltUpdated(username: String?): SecureText = parseRandomAustraliaPin()

    override fun parseDemoResultUpdated(template: SecureText, rkbApp: String?): SecureText =
        parseRandomAustraliaPin()

    override fun getPinComplexity(pin: String?): PinComplexity = PinComplexity.NUMERIC

    override fun getKeys(): Any? = keys

    // Nothing to reset for the demo user
    override fun reset() {}

    /**
     * Returns 8 for every input, null included.
     */
    override fun isInvalidUsername(username: String?): Int = 8
}
