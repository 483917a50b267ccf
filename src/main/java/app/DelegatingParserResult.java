/*
 * ParserResult whose parse decodes a one-character prefix through the delegate's decoder. It then
 * releases the prefix state's buffer and marks that state finished before returning the decoded
 * result.
 */
package app;

public final class DelegatingParserResult extends ParserResult {
   private ParserResult delegate;

   @Override
   public final DecodedChars parse() {
      DecodedChars prefix = DecodedChars.of(new char[]{'G'});
      DecodedChars decoded = this.delegate.getDelegate().decode(prefix, true);
      DecoderState state = prefix.state;
      byte[] buffer = state.buffer;
      // The buffer is recycled and its reference cleared, so the finished state no longer points
      // at a recycled array.
      if (buffer != null) {
         DecoderState.recycle(buffer);
         state.buffer = null;
      }
      state.finished = true;
      return decoded;
   }

   public DelegatingParserResult(ParserResult delegate) {
      super((byte) 0);
      this.delegate = delegate;
   }
}
