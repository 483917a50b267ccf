package app;

/** The event parameters variable of app.ListItemBinding; the base reads none of its members. */
public class ItemParameters {
}
