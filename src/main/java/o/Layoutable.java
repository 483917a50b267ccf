package o;

/** Something that takes part in layout; LayoutSuppressible narrows it without members of its own. */
public interface Layoutable {
}
