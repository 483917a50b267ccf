package app;

public final class BasicMessageBuilder extends MessageBuilder    {
    private BasicMessageBuilder() { super(BasicMessage.DEFAULT_INSTANCE); }

    BasicMessageBuilder(MessageSwitchMap switchMap) { super(BasicMessage.DEFAULT_INSTANCE); }
}
