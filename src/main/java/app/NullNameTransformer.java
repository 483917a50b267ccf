/*
 * A shared NameTransformer that returns null for every name and value it receives.
 */
package app;

public final class NullNameTransformer implements NameTransformer {
    public static final NullNameTransformer INSTANCE = new NullNameTransformer();

    private NullNameTransformer() {
    }

    @Override
    public final String transform(String name, String value) {
        return null;
    }
}
