package o;

/**
 * Options an ItemBinder binds with; its users read none yet.
 */
public final class BindOptions {
}
