/*
 * Encodes the character or digits at the context's current position as output codewords. A run of
 * two or more digits is packed into one codeword per pair, and the position advances by two.
 * Otherwise a mode chosen from the upcoming text either appends a switch codeword and records the
 * new mode in context.write, or, for mode 0, encodes one character.
 */
package o;

public final class CodewordEncoder implements setExtraBottomOffset {
  
  @Override
  public final void MediaBrowserCompatCustomActionResultReceiver(setExtraRightOffset context) {
    CharSequence msg = context.read;
    int pos = context.MediaBrowserCompatItemReceiver;
    int c;
    int n = msg.length();
    // Callers must leave at least one unread character, because the charAt below runs even when
    // this check fails.
    if (pos < n) {
      c = msg.charAt(pos);
      while (c >= '0' && c <= '9' && pos < msg.length()) { //fast loop for digits
        ++pos;
        // Past the end, c becomes 0, which is not a digit and so ends the loop.
        c = pos < n ? msg.charAt(pos) : 0;
      }
      if (pos - context.MediaBrowserCompatItemReceiver >= 2) { //if there are more than one digit
        //Encode the next two digits
        char digit1 = msg.charAt(context.MediaBrowserCompatItemReceiver);
        char digit2 = msg.charAt(context.MediaBrowserCompatItemReceiver + 1);
        if (digit1 < '0' || digit1 > '9' || digit2 < '0' || digit2 > '9') {
          throw new IllegalArgumentException("not digits: " + digit1 + digit2);
        }
        // For example, "42" gives (4*10 + 2) + 130 = 172.
        context.RemoteActionCompatParcelizer.append((char) ((digit1 - 48) * 10 + (digit2 - 48) + 130));
        context.MediaBrowserCompatItemReceiver += 2;
        return; //done
      }
    }

    c = context.read.charAt(context.MediaBrowserCompatItemReceiver);
    // The last argument passes mode 0 as the current mode.
    int newMode = setHardwareAccelerationEnabled.read(context.read, context.MediaBrowserCompatItemReceiver, 0);
    switch (newMode) {
    case 5:
      context.RemoteActionCompatParcelizer.append((char) 231);
      context.write = 5;
      break;
    case 3:
      context.RemoteActionCompatParcelizer.append((char) 238);
      context.write = 3;
      break;
    case 4:
      context.RemoteActionCompatParcelizer.append((char) 240);
      context.write = 4;
      break;
    case 2:
      context.RemoteActionCompatParcelizer.append((char) 239);
      context.write = 2;
      break;
    case 1:
      context.RemoteActionCompatParcelizer.append((char) 230);
      context.write = 1;
      break;
    case 0:
      if (c >= 128 && c <= 255) {
        context.RemoteActionCompatParcelizer.append((char) 235);
        // For example, c = 200 gives 235 followed by 73.
        context.RemoteActionCompatParcelizer.append((char) (c - 127));
        ++context.MediaBrowserCompatItemReceiver;
      } else {
        // For example, 'A' (65) gives 66.
        c+=1;
        context.RemoteActionCompatParcelizer.append((char) c);
        ++context.MediaBrowserCompatItemReceiver;
      }
      break;
    default:
      throw new IllegalStateException("Illegal mode: " + newMode);
    }
  }
  
}
