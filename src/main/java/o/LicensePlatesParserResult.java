/*
 * Exception that carries an integer error code with its message; the constructors given only a
 * code take the message from licensePlateNativeGet.describeError.
 */
package o;

public final class LicensePlatesParserResult extends Exception
{
    /**
     * Public and not final, so code that catches the exception can read or change the code after
     * construction.
     */
    public int errorCode;
    
    public LicensePlatesParserResult(final int errorCode, final String message, final Exception ex) {
        super(message, ex);
        this.errorCode = errorCode;
    }
    
    public LicensePlatesParserResult(final int errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }
    
    public LicensePlatesParserResult(final int n, final Exception ex) {
        this(n, licensePlateNativeGet.describeError(n), ex);
    }
    
    public LicensePlatesParserResult(final int errorCode) {
        this(errorCode, licensePlateNativeGet.describeError(errorCode));
        this.errorCode = errorCode;
    }
}
