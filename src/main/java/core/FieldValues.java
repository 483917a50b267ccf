package core;

/** The values of a described field. */
public interface FieldValues {
}
