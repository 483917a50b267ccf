package o;

/** The field an o.OptionalDeserializer writes to. */
public interface FieldInfo {
}
