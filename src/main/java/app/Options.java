package app;

/** The options an app.OptionsHandler handles and hands back. */
public interface Options {
}
