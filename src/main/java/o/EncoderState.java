package o;

/** State an o.EncodingStep encodes from; its users call no member of it. */
public interface EncoderState {
}
