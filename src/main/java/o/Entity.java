package o;

/**
 * The entity type that a ModelBinder's bindable models.
 */
public interface Entity {
}
