package o;

/** A result of one field; o.SlipCode is one. */
public interface FieldResult {
}
