package o;

/** What a message's configuration says; ShowRule is how often the message is shown. */
final class MessageConfig {
    private MessageConfig() {
    }

    enum ShowRule {
        MESSAGE_SHOW_RULE_ONCE
    }
}
