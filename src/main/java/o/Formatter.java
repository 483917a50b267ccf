/*
 * Immutable formatter that pairs an optional Printer and Parser with a locale, chronology, zone,
 * pivot year and default year. Each with* method returns this when nothing changes and otherwise a
 * copy with one setting replaced. Both print methods throw when no printer is present;
 * print(InstantValue) and printTo resolve the chronology through selectChronology and shift the
 * instant by the zone offset before calling the printer. parseMillis resolves the chronology the
 * same way and parses through a fresh ParseBucket.
 */
package o;

import java.io.IOException;
import java.util.Locale;

public final class Formatter {

    public final Printer printer;
    public final Parser parser;

    public final Locale locale;
    public final boolean offsetParsed;
    public final Chronology chrono;
    public final Zone zone;
    public final Integer pivotYear;
    public final int defaultYear;

    /**
     * Leaves locale, chronology, zone and pivot year unset, and uses 2000 as the default year.
     */
    Formatter(Printer printer, Parser parser) {
        this.printer = printer;
        this.parser = parser;
        locale = null;
        offsetParsed = false;
        chrono = null;
        zone = null;
        pivotYear = null;
        defaultYear = 2000;
    }

    public Formatter(
            Printer printer, Parser parser, Locale locale,
            boolean offsetParsed, Chronology chrono, Zone zone,
            Integer pivotYear, int defaultYear) {

        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.offsetParsed = offsetParsed;
        this.chrono = chrono;
        this.zone = zone;
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
    }

    public final Formatter withChronology(Chronology chrono) {
        // Compares by identity, so an equal but distinct chronology still produces a new
        // formatter.
        return this.chrono == chrono ? this
                : new Formatter(printer, parser, locale, offsetParsed, chrono, zone, pivotYear, defaultYear);
    }

    public final Formatter withUTC() {
        Zone zone = this.zone;

        // Besides setting the zone to UTC, the copy resets offsetParsed to false.
        return zone == Zone.UTC ? this
                : new Formatter(printer, parser, locale, false, chrono, Zone.UTC, pivotYear, defaultYear);
    }

    public final String print(InstantValue i) {
        Printer printer = this.printer;

        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }

        int estPrintedLength = printer.estimatePrintedLength();
        // The printer's estimate only sets the builder's starting capacity; longer output still
        // fits.
        StringBuilder buf = new StringBuilder(estPrintedLength);

        try {
            long millis = ChronologyUtils.getMillis(i);
            Chronology chrono = ChronologyUtils.getChronology(i);

            printTo(buf, millis, chrono);
        } catch (IOException e) {
            // Because StringBuilder does not throw this.
        }

        return buf.toString();
    }

    /**
     * Partial values go straight to the printer with the locale, with no chronology selection or
     * zone shift.
     */
    public final String print(PartialValue i) {
        Printer printer = this.printer;

        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }

        int estPrintedLength = printer.estimatePrintedLength();
        StringBuilder sb = new StringBuilder(estPrintedLength);

        try {
            if (printer == null) {
                throw new UnsupportedOperationException("Printing not supported");
            }

            printer.printTo(sb, i, locale);
        } catch (IOException e) {
            // Because StringBuilder does not throw this.
        }

        return sb.toString();
    }

    public final void printTo(Appendable w, long millis, Chronology chrono) throws IOException {
        Printer printer = this.printer;

        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }

        chrono = selectChronology(chrono);
        Zone zone = chrono.getZone();
        int offset = zone.getOffset(millis);

        // Local time is the UTC instant plus the zone offset at that instant.
        long adjustedInstant = millis + offset;

        // Overflow test: adding two values of the same sign can only flip the sign by wrapping,
        // e.g. millis near Long.MAX_VALUE with a positive offset; such instants are printed in UTC
        // with offset 0.
        if (((millis ^ adjustedInstant) < 0) && ((offset ^ millis) >= 0)) {
            zone = Zone.UTC;
            offset = 0;
            adjustedInstant = millis;
        }

        // The printer receives the shifted local instant, the base of the selected chronology, and
        // the offset and zone used.
        printer.printTo(w, adjustedInstant, chrono.getBase(), offset, zone, locale);
    }

    public final long parseMillis(String text) {
        Parser parser = this.parser;

        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }

        Chronology chrono = selectChronology(this.chrono);
        // A new bucket per call carries the chronology, locale, pivot year and default year into
        // the parse.
        ParseBucket bucket = new ParseBucket(chrono, locale, pivotYear, defaultYear);
        return bucket.parseInto(parser, text);
    }

    /**
     * Precedence: the argument is passed through ChronologyUtils, replaced by this formatter's
     * chronology if one is set, and finally given this formatter's zone if one is set.
     */
    public final Chronology selectChronology(Chronology chrono) {
        chrono = ChronologyUtils.getChronology(chrono);

        if (this.chrono != null) {
            chrono = this.chrono;
        }

        if (this.zone != null) {
            chrono = chrono.withZone(this.zone);
        }

        return chrono;
    }
}
