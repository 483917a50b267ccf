package app;

/** The model an app.ModelConverter converts. */
public interface SourceModel {
}
