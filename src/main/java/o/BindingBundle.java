/*
 * Groups a Binding, a ReadCallback and a Runnable into one object whose three final fields are set
 * once.
 */
package o;

public final class BindingBundle {
    public final Runnable callback;
    public final Binding deserializer;
    public final ReadCallback finder;

    public BindingBundle(Binding binding, ReadCallback readCallback, Runnable cb) {
        this.deserializer = binding;
        this.finder = readCallback;
        this.callback = cb;
    }
}
