/*
 * Checks a string against a string-array resource, by prefix or by exact equality; null input or
 * an empty array yields false.
 */
package o;

import android.content.Context;

final class ResourceMatcher {
  static boolean matchesPrefix(Context context, String value, int id) {
    if (value == null) {
      return false;
    }

    final String[] items = context.getResources().getStringArray(id);
    for (String item : items) {
      // The first match returns; an empty item matches any value by prefix.
      if (value.startsWith(item)) {
        return true;
      }
    }

    return false;
  }

  static boolean matchesExact(Context context, String value, int id) {
    if (value == null) {
      return false;
    }

    final String[] items = context.getResources().getStringArray(id);
    for (String item : items) {
      if (value.equals(item)) {
        return true;
      }
    }

    return false;
  }
}
