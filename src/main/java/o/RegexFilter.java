package o;

import java.util.regex.Pattern;

final class RegexFilter extends ValueMatcher {
    // Matches when the value ends with one of the configured strings, ignoring case.
    @Override
    protected final boolean matchesValue(Object value) {
        if (value instanceof String || value instanceof Number) {
            String text = value.toString();
            for (Object next : this.values) {
                // Quoting keeps configured text literal: ".pdf" matches "report.PDF" but not
                // "reportxpdf". Non-String entries are skipped.
                if ((next instanceof String) && text.matches(new StringBuilder("(?i).*").append(Pattern.quote(next.toString())).toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
