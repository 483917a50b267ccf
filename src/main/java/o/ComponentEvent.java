package o;

/** An event that a ComponentHolder.Callback is told of. */
public class ComponentEvent {
}
