package o;

/** The options of one o.BindingTarget bind. */
public interface BindingOptions {
}
