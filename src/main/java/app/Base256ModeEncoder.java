/*
 * Encodes a run of message characters as raw byte codewords. It copies characters until the
 * lookahead chooses another mode, writes a length prefix when one is needed, then scrambles each
 * byte by its codeword position and appends it to the context's codewords. Along the way it
 * advances the context's position and may set its next encoding.
 */
package app;

public final class Base256ModeEncoder implements ModeEncoder {
  @Override
  public final void encode(EncodingContext context)
  {
    StringBuilder buffer = new StringBuilder();
    // placeholder for the length field, filled in below
    buffer.append('\000');
    while (context.position < context.message.length() - context.skipAtEnd)
    {
      buffer.append(context.message.charAt(context.position));
      context.position += 1;
      // The run continues only while lookAhead answers 5, the mode value this encoder passes as
      // current. Any other answer is stored as the next encoding and ends the run after the
      // character just copied.
      int nextMode = ModeLookahead.lookAhead(context.message, context.position, 5);
      if (nextMode != 5)
      {
        context.newEncoding = nextMode;
        break;
      }
    }
    int dataCount = buffer.length() - 1;
    // Counts the data, one length character and the codewords already written, so the symbol
    // chosen can hold all of them.
    int currentSize = dataCount + 1 + context.codewords.length();
    context.updateSymbolInfo(currentSize);
    boolean mustPad;
    if (context.symbolInfo.dataCapacity - currentSize > 0) {
      mustPad = true;
    } else {
      mustPad = false;
    }
    // The length is written only when message remains or the symbol has spare capacity; otherwise
    // the placeholder stays zero. Lengths from 250 to 1555 take two characters (300, for example,
    // gives 250 then 50), and larger lengths throw.
    if ((context.position < context.message.length() - context.skipAtEnd) || (mustPad)) {
      if (dataCount <= 249)
      {
        buffer.setCharAt(0, (char)dataCount);
      }
      else
      {
        if ((dataCount <= 249) || (dataCount > 1555))
        {
          StringBuilder errorMessage = new StringBuilder("Message length not in valid ranges: ");
          errorMessage.append(dataCount);
          throw new IllegalStateException(errorMessage.toString());
        }
        // two-character length field
        buffer.setCharAt(0, (char)(dataCount / 250 + 249));
        buffer.insert(1, (char)(dataCount % 250));
      }
    }
    int length = buffer.length();
    int i = 0;
    while (i < length)
    {
      // randomize each character by its codeword position
      int value = buffer.charAt(i) + ((context.codewords.length() + 1) * 149 % 255 + 1);
      if (value > 255) {
        value -= 256;
      }
      context.codewords.append((char)value);
      i += 1;
    }
  }
}
