/*
 * Produces a value from the inner EmailParserResult's processor, which is given an empty
 * SecureChars and true. Afterwards the empty input's bytes are wiped and marked destroyed, and
 * only the processor's result is returned. Zero goes to the superclass.
 */
package o;

public final class AmountParserTemplate extends EmailParserResult {
   private EmailParserResult inner;

   @Override
   public final SecureChars createValue() {
      SecureChars chars = SecureChars.fromChars(new char[0]);
      EmailParserResult result = this.inner;
      SecureChars processed = result.getProcessor().process(chars, true);
      // wipe the temporary input buffer
      SecureBytes bytes = chars.bytes;
      byte[] data = bytes.data;
      if(data != null) {
         SecureBytes.wipe(data);
         bytes.data = null;
      }

      bytes.destroyed = true;
      return processed;
   }

   public AmountParserTemplate(EmailParserResult result) {
      super((byte)0);
      this.inner = result;
   }
}
