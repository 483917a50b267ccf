package app

/** The app's security objects; the login takes its biometric cipher factory from it. */
interface SecurityComponent {
    fun cipherFactory(): CipherFactory
}
