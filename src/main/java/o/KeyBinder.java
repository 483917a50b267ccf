/*
 * Binding action that, when applied, binds its stored key to the given instantiator and returns
 * the same binder.
 */
package o;

final class KeyBinder implements BindingAction {

    private final KeyValueBinder binder;
    private final String key;

    @Override
    public final KeyValueBinder apply(Instantiator instantiator) {
        binder.bind(key, instantiator);
        return binder;
    }

    public KeyBinder(KeyValueBinder binder, String key) {
        this.binder = binder;
        this.key = key;
    }

}
