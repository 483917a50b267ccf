package o;

/** The node that an o.DoubleNode holds. */
public interface Node {
}
