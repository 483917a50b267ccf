package o;

/** The configuration an o.BindingTarget is configured with. */
public interface TargetConfig {
}
