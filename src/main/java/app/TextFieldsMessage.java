/*
 * Message type holding two string fields, both starting as empty strings, so the getters never
 * return null on a fresh message. One shared default instance is registered with ValueBase when
 * the class loads, and dynamicMethod answers ValueBase's numbered requests.
 */
package app;

public final class TextFieldsMessage extends ValueBase {
    static final TextFieldsMessage INSTANCE;
    // These field names are resolved reflectively by the message schema.
    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        TextFieldsMessage textFieldsMessage = new TextFieldsMessage();
        INSTANCE = textFieldsMessage;
        ValueBase.registerDefaultInstance(TextFieldsMessage.class, textFieldsMessage);
    }

    private TextFieldsMessage() {
    }

    @Override // app.ValueBase
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one maps the requests: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder, and 6 the shared instance. Request 2, or any other number, returns
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return INSTANCE;
                }
                return new BasicMessageBuilder(null);
            }
            return new TextFieldsMessage();
        }
        Object[] fieldNames = {"", "", ""};
        return ValueBase.newMessageInfo(INSTANCE, "", fieldNames);
    }

    public final String getSecondString() {
        return zzf;
    }

    public final String getFirstString() {
        return zze;
    }
}
