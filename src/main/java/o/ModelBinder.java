/*
 * Binds a bindable presenter pairing a model with its presenter type.
 */
package o;

public interface ModelBinder {
    <MODEL extends Entity, VIEWMODEL extends ModelPresenter<MODEL>> void bind(ModelBindable<MODEL, VIEWMODEL> presenter);
}
