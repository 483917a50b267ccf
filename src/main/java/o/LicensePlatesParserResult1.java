/*
 * Named, resettable component that maps getDateSeparatorChars inputs through one- and two-argument
 * operations and opens EmailParser sessions; all but getName and reset may throw
 * LicensePlatesParserResult.
 */
package o;

public interface LicensePlatesParserResult1
{
    String getName();

    getDateSeparatorChars open(final getDateSeparatorChars input) throws LicensePlatesParserResult;

    getDateSeparatorChars process(final getDateSeparatorChars first, final getDateSeparatorChars second) throws LicensePlatesParserResult;

    getDateSeparatorChars transform(final getDateSeparatorChars first, final getDateSeparatorChars second) throws LicensePlatesParserResult;

    void reset();

    EmailParser createSession(getDateSeparatorChars input) throws LicensePlatesParserResult;
}
