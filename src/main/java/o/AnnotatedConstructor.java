/*
 * Checks a byte range for well-formed UTF-8. It returns 0 when the range is valid, -1 on a
 * malformed sequence, and a state value when the range ends partway through a character. Leading
 * ASCII bytes are skipped first. After that, each lead byte selects a two-, three- or four-byte
 * path, and each path checks its continuation bytes, which must be at most -65 (0xBF).
 */
package o;

final class AnnotatedConstructor extends Utf8Processor {
   @Override
   final int partialValidate(int state, byte[] bytes, int index, int limit) {
      int start = index;

      // skip leading ASCII bytes
      while(start < limit && bytes[start] >= 0) {
         ++start;
      }

      // An empty range, or one holding only ASCII bytes, is valid.
      if(start >= limit) {
         return 0;
      } else {
         int position = start;

         while(true) {
            while(position < limit) {
               int next = position + 1;
               int first = bytes[position];
               if(first >= 0) {
                  position = next;
               } else if(first < -32) {
                  if(next >= limit) {
                     return first;
                  }

                  if(first >= -62) {
                     position += 2;
                     if(bytes[next] <= -65) {
                        continue;
                     }
                  }

                  return -1;
               } else if(first < -16) {
                  if(next >= limit - 1) {
                     return Utf8Util.access$1900(bytes, next, limit);
                  }

                  int second = bytes[next];
                  // After lead 0xE0 the second byte must be at least -96 (0xA0), which rejects
                  // overlong forms. After lead 0xED it must be below -96, which excludes
                  // surrogates.
                  if(second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                     position += 3;
                     if(bytes[position - 1] > -65) {
                        return -1;
                     }
                     continue;
                  }

                  return -1;
               } else {
                  if(next >= limit - 2) {
                     return Utf8Util.access$1900(bytes, next, limit);
                  }

                  int second = bytes[next];
                  if(second > -65) {
                     return -1;
                  }

                  // This shift test allows lead 0xF0 only with a second byte of 0x90 or above, and
                  // 0xF4 only with a second byte below 0x90, and it rejects higher leads. For
                  // example, lead -16 with second -128 gives 0 + (-16), and -16 >> 30 is -1, so
                  // the sequence is rejected.
                  if((first << 28) + (second + 112) >> 30 == 0 && bytes[position + 2] <= -65) {
                     position += 4;
                     if(bytes[position - 1] > -65) {
                        return -1;
                     }
                     continue;
                  }

                  return -1;
               }
            }

            return 0;
         }
      }
   }
}
