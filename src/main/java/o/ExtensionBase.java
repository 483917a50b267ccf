package o;

/** The base of an extension carrying data of type T (o.PayerExtension carries o.PayerData). */
public abstract class ExtensionBase<T> {
    protected ExtensionBase(Object first, Object second) {
    }
}
