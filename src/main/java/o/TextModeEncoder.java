/*
 * Encodes characters in text mode, mode 3. encodeChar maps each character to a small value in a
 * buffer. Every third value triggers writeNextTriplet and a look-ahead; when the look-ahead names
 * another mode, handleEnd rewinds and switches.
 */
package o;

public final class TextModeEncoder extends TripletEncoder {
  @Override
  public final void encode(EncoderState context) {
    StringBuilder buffer = new StringBuilder();

    while (true) {
      while (true) {
        // skipAtEnd trailing characters are never encoded here.
        if (context.pos >= context.message.length() - context.skipAtEnd) {
          handleEnd(context, buffer);
          return;
        }

        char c = context.message.charAt(context.pos);
        context.pos++;
        encodeChar(c, buffer);
        if (buffer.length() % 3 == 0) {
          writeNextTriplet(context, buffer);
          int newMode = EncoderUtil.lookAhead(context.message, context.pos, 3);
          if (newMode != 3) {
            context.newEncoding = newMode;
            handleEnd(context, buffer);
            return;
          }
        }
      }
    }
  }

  /**
   * Carriage return maps to 0, '*' to 1, '>' to 2 and space to 3. Digits map to 4 to 13, so '7'
   * becomes 11, and uppercase letters map to 14 to 39, so 'A' becomes 14.
   */
  @Override
  final int encodeChar(char c, StringBuilder res) {
    int upTo = 1;
    byte value;
    if (c == 13) {
      value = 0;
    } else if (c == 42) {
      value = 1;
    } else if (c == 62) {
      value = 2;
    } else if (c == 32) {
      value = 3;
    } else if (c >= 48 && c <= 57) {
      value = (byte) (c - 48 + 4);
    } else if (c >= 65 && c <= 90) {
      value = (byte) (c - 65 + 14);
    } else {
      EncoderUtil.illegalCharacter(c);
      // An unsupported character goes to illegalCharacter, and nothing is appended.
      return upTo;
    }

    res.append((char) value);
    return upTo;
  }

  @Override
  final void handleEnd(EncoderState context, StringBuilder buffer) {
    int c = buffer.length();
    context.updateSymbolInfo(context.codewords.length());
    int minimumLength = context.symbolInfo.dataCapacity - context.codewords.length();
    // Moves pos back over the characters still in the buffer, so the next mode encodes them again.
    context.pos -= c;
    // 254 unlatches back to ASCII unless the rest fits exactly
    if (context.message.length() - context.skipAtEnd - context.pos > 1 || minimumLength > 1 || context.message.length() - context.skipAtEnd - context.pos != minimumLength) {
      context.codewords.append('\u00fe');
    }

    if (context.newEncoding < 0) {
      // A negative mode means no switch was requested, so 0 is used.
      context.newEncoding = 0;
    }

  }

  @Override
  public final int getEncodingMode() {
    return 3;
  }
}
