/*
 * Result entry whose getKey always returns the key string fixed in the constructor.
 */
package o;

public final class RsaKeyIdEntry extends ResultSource.Entry {
    private final String key;

    public RsaKeyIdEntry() {
        this.key = "eenc/rsaKeyId";
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
