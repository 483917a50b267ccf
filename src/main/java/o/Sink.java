package o;

/** Input side of o.OptionalDeserializer: the receiver a field is read from. */
public interface Sink {
    interface Receiver {
    }
}
