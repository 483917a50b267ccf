/*
 * Formats a pattern string with a list of values into one string.
 */
package o;

import java.util.List;

public interface ContentDescriptionFormatter {
    String format(String pattern, List<? extends SerbiaAccountParserResult1> values);
}
