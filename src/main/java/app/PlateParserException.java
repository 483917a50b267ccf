package app;

/** Thrown by an app.LicensePlateParser when a plate can't be parsed, stored or formatted. */
public class PlateParserException extends Exception {
}
