package app;

/** The protobuf-lite builder of {@link Item}; the switch map only selects this constructor. */
public final class ItemBuilder extends MessageBuilder {
    ItemBuilder(MessageSwitchMap switchMap) {
        super(Item.DEFAULT_INSTANCE);
    }
}
