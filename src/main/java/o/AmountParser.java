/*
 * Holds a SecureChars value and exposes it as bytes, a length or a string, and lets callers wipe
 * it. Each read checks for a null value or a destroyed backing SecureBytes and returns null or 0
 * in those cases instead of failing. destroy() wipes the raw array, marks the buffer destroyed and
 * drops the reference, so later reads see the null case. The static factories build instances from
 * a byte array, a string or an existing SecureChars, and each returns null for null input.
 */
package o;

import hr.telleza.android.crypto.PassthroughCodec;

public class AmountParser {
   public SecureChars value;

   public final byte[] getBytes() {
      SecureChars chars = this.value;
      if(chars == null) {
         return null;
      } else {
         SecureBytes bytes = chars.bytes;
         if(bytes.destroyed) {
            return null;
         } else {
            try {
               if(false) {
                  throw (LicensePlatesParserResult)null;
               }
               // Encodes the held bytes with the passthrough codec and a null second argument; if
               // a LicensePlatesParserResult is caught here, the result is null.
               return this.value.bytes.encode(PassthroughCodec.getInstance(), (String)null);
            } catch (LicensePlatesParserResult e) {
               return null;
            }
         }
      }
   }

   public final int getLength() {
      SecureChars chars = this.value;
      if(chars == null) {
         return 0;
      } else {
         if(!chars.bytes.destroyed) {
            try {
               if(false) {
                  throw (LicensePlatesParserResult)null;
               }
               return this.value.getLength();
            } catch (LicensePlatesParserResult e) {
               return 0;
            }
         } else {
            return 0;
         }
      }
   }

   public final void destroy() {
      SecureChars chars = this.value;
      if(chars != null) {
         SecureBytes bytes = chars.bytes;
         byte[] data = bytes.data;
         if(data != null) {
            // The array contents are wiped before the reference is cleared. The buffer is flagged
            // destroyed even when its data was already null, so later getBytes and getLength calls
            // return null and 0.
            SecureBytes.wipe(data);
            bytes.data = null;
         }

         bytes.destroyed = true;
         this.value = null;
      }
   }

   @Override
   public String toString() {
      SecureChars chars = this.value;
      return chars != null?chars.toString():null;
   }

   @Override
   public int hashCode() {
      SecureChars chars = this.value;
      return chars != null?chars.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         AmountParser parser = (AmountParser)other;
         SecureChars chars = this.value;
         SecureChars otherChars = parser.value;
         // Two instances are equal when both hold null or their SecureChars values are equal;
         // hashCode returns 0 for null, which keeps it consistent with this.
         return chars != null?chars.equals(otherChars):otherChars == null;
      } else {
         return false;
      }
   }

   public static AmountParser fromBytes(byte[] data) {
      if(data == null) {
         return null;
      } else {
         try {
            if(false) {
               throw (LicensePlatesParserResult)null;
            }
            AmountParser parser = new AmountParser();
            parser.value = new SecureChars(new SecureBytes(data));
            return parser;
         } catch (LicensePlatesParserResult e) {
            return null;
         }
      }
   }

   public static AmountParser fromString(String text) {
      if(text == null) {
         return null;
      } else {
         AmountParser parser = new AmountParser();
         parser.value = SecureChars.fromString(text);
         return parser;
      }
   }

   public static AmountParser wrap(SecureChars chars) {
      if(chars == null) {
         return null;
      } else {
         AmountParser parser = new AmountParser();
         parser.value = chars;
         return parser;
      }
   }
}
