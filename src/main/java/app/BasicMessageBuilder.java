/*
 * Builder over TextFieldsMessage.INSTANCE; both constructors start from that shared instance, and
 * the switch-map argument is ignored.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;

public final class BasicMessageBuilder extends GeneratedMessageLite.Builder    {
    private BasicMessageBuilder() { super(TextFieldsMessage.INSTANCE); }

    BasicMessageBuilder(MessageSwitchMap switchMap) { super(TextFieldsMessage.INSTANCE); }
}
