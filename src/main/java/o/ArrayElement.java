package o;

/**
 * A protobuf-lite generated message of this package (the elements of {@link ElementArray}); no
 * caller reads or sets a field of it, so it is written with none.
 */
public final class ArrayElement extends LiteMessage {
    static final ArrayElement DEFAULT_INSTANCE = new ArrayElement();

    static {
        registerDefaultInstance(ArrayElement.class, DEFAULT_INSTANCE);
    }

    private ArrayElement() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ArrayElement();
            case 4:
                return new ElementBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
