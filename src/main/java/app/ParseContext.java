package app;

/** The context of one parse (app.ParseStep). */
public interface ParseContext {
}
