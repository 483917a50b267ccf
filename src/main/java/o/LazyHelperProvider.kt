/*
 * Supplies the KeyStrategy singleton as the initializer for EncryptedBytes' lazy keyStrategy.
 */
package o

internal object LazyHelperProvider : Function0<KeyStrategy> {
    override fun invoke(): KeyStrategy = KeyStrategy.getInstance()
}
