package app;

/** Registers and unregisters a bound listener (app.MapBinder.registrar). */
public interface Registrar {
}
