package app;

/** What an app.ModelConverter makes of a whole source model. */
public interface TargetModel {
}
