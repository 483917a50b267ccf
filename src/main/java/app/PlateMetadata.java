package app;

/** The metadata that goes with an app.PlateRecord. */
public interface PlateMetadata {
}
