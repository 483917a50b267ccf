package o;

/**
 * A protobuf-lite generated message of this package; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class _getToStringLookup extends LiteMessage {
    static final _getToStringLookup INSTANCE = new _getToStringLookup();

    static {
        registerDefaultInstance(_getToStringLookup.class, INSTANCE);
    }

    private _getToStringLookup() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "\u0000\u0000", null);
            case 3:
                return new _getToStringLookup();
            case 4:
                return new _deserializeAltString(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
