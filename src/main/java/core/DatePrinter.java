/*
 * Prints dates to an Appendable, from an instant with calendar, offset and zone, or from a partial
 * value.
 */
package core;

import java.io.IOException;
import java.util.Locale;

interface DatePrinter {

    int estimatePrintedLength();

    void printTo(Appendable appenadble, long instant, CalendarSystem chrono, int displayOffset, Zone displaZone, Locale locale) throws IOException;

    void printTo(Appendable appendable, PartialValue partial, Locale locale) throws IOException;
}
