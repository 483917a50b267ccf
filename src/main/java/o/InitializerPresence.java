/*
 * Records once, at construction, whether isRound.read(EmojiCompatInitializer1.class) returns a
 * non-null value.
 */
package o;

public final class InitializerPresence {
    public final boolean initialized;

    public InitializerPresence() {
        boolean present = false;
        if (((EmojiCompatInitializer1) isRound.read(EmojiCompatInitializer1.class)) != null) {
            present = true;
        }
        this.initialized = present;
    }
}
