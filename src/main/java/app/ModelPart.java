package app;

/** A single part of a model that app.ModelConverter transforms. */
public interface ModelPart {
}
