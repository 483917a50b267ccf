/*
 * Wraps another EmailParserResult and builds its characters by running the wrapped object's
 * transform on an empty character holder, then clearing that holder's storage.
 */
package internal;

public final class PrefixedEmailParserResult extends EmailParserResult {
    private EmailParserResult delegate;

    public PrefixedEmailParserResult(EmailParserResult subject) {
        super(((byte)0));
        this.delegate = subject;
    }

    @Override
    public final CharArrayHolder toChars() {
        CharArrayHolder prefix = CharArrayHolder.of(new char[]{});
        CharArrayHolder pattern = this.delegate.getTransform().transform(prefix, true);
        prefix.storage.clear();
        return pattern;
    }
}
