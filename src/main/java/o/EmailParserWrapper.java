/*
 * Delegates separator lookup to the wrapped result's parser, applying it to a one-character
 * separator set and resetting that set's state afterwards.
 */
package o;

public final class EmailParserWrapper extends EmailParserResult {
  private EmailParserResult inner;

  @Override
  public final SeparatorChars getSeparators() {
    SeparatorChars chars = SeparatorChars.of(new char[]{'7'});
    SeparatorChars result = inner.getParser()
        .apply(chars, true);
    chars.state.reset();
    return result;
  }

  public EmailParserWrapper(EmailParserResult inner) {
    super((byte) 0);
    this.inner = inner;
  }
}
