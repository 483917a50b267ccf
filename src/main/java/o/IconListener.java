package o;

/**
 * A listener of an icon host, handed to the host's handler by o.IconDispatchTask.
 */
public interface IconListener {
}
