package app;

/** A record that an app.LicensePlateParser parses a plate into and formats from. */
public interface PlateRecord {
}
