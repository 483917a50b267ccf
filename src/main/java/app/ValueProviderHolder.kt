/*
 * Wraps one ValueProvider, fixed at construction, in a public field.
 */
package app

public class ValueProviderHolder {

    public constructor(provider: ValueProvider) {
        this.provider = provider
    }

    @JvmField
    public val provider: ValueProvider
}
