package o;

/** The handler variable o.CachedSettingsIo's binding holds. */
public interface BindingHandler {
}
