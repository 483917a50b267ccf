/*
 * Value holder for an entry list with a separator character, two doubles and prefix and suffix
 * strings; only items and weight are public.
 */
package o;

import java.util.List;

public final class EntrySeparator {
  public final List<EntryItem> items;
  private final char separator;
  private final double scale;
  public final double weight;
  private final String prefix;
  private final String suffix;

  public EntrySeparator(List<EntryItem> list, char c, double val1, double val2,
                        String str, String str1) {
    items = list;
    separator = c;
    scale = val1;
    weight = val2;
    prefix = str;
    suffix = str1;
  }

  @Override
  public final int hashCode() {
    // The hash mixes only the separator, suffix and prefix, so prefix and suffix must be non-null.
    int i = separator;
    return (i * 31 + suffix.hashCode()) * 31
        + prefix.hashCode();
  }
}
