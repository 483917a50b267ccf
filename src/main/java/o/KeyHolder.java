package o;

import java.security.Key;
import java.security.Provider;

/**
 * Holds a key and provider in public mutable fields; getKey may return null.
 */
public final class KeyHolder<T extends Key> implements Key, KeySupplier<T>
{
    public T key;
    public Provider provider;
    
    // the Key accessors are not supported and always throw a NullPointerException
    @Override
    public String getAlgorithm() {
        throw null;
    }
    
    @Override
    public byte[] getEncoded() {
        throw null;
    }
    
    @Override
    public String getFormat() {
        throw null;
    }
    
    @Override
    public T getKey() {
        return this.key;
    }
}
