package o;

/**
 * A presenter of an entity type, the view model of a ModelBindable (o.Presenter, the reference
 * details' presenter, is another type).
 */
public interface ModelPresenter<MODEL extends Entity> {
}
