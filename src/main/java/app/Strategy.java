package app;

/**
 * The strategy an app configuration hands out ({@link DefaultStrategy}); its callers use no member of it.
 */
public interface Strategy {
}
