package o;

/** A component; o.StreamSource is one. */
public interface Component {
}
