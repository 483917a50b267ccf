package app;

/** One registration a key binder carries (app.KeyBinder.getRegistrations). */
public interface Registration {
}
