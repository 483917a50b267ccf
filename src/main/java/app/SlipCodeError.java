package app;

/** The error type that app.SlipCodeService extends; no file names a member of it. */
public interface SlipCodeError {
}
