package o;

/** The component a ComponentHolder takes from its registry. */
public interface RegisteredComponent {
}
