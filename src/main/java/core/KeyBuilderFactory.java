/*
 * Singleton factory whose create builds a new builder on each call by reflectively instantiating
 * the io.jsonwebtoken dynamic JWK builder class named in the string, and returning its prepare
 * result.
 */
package core;

import java.security.Provider;

public final class KeyBuilderFactory implements InstanceFactory {
    public static final KeyBuilderFactory INSTANCE = new KeyBuilderFactory();
    private final Provider provider = null;
    private final RandomSource random = null;

    private KeyBuilderFactory() {
    }

    @Override // core.InstanceFactory
    public final Object create() {
        return (KeySpecBuilder) ((KeySpecBuilder) Reflection.newInstance("io.jsonwebtoken.impl.security.DefaultDynamicJwkBuilder")).prepare();
    }
}
