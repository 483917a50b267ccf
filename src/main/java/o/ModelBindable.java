package o;

/**
 * A bindable of a model and its presenter, as o.ModelBinder binds it (o.Bindable, the binding's
 * executeBindings(), is another type).
 */
public interface ModelBindable<MODEL extends Entity, VIEWMODEL extends ModelPresenter<MODEL>> {
}
