/*
 * Declares a three-input parse step that returns a paired result or throws
 * LicensePlatesParserResult on failure.
 */
package o;

public interface LicensePlatesParser
{
    DateParserResult1<DateParserTemplate, DateParserTemplate> parse(final getDateSeparatorChars first, final getDateSeparatorChars second, final getDateSeparatorChars third) throws LicensePlatesParserResult;
}
