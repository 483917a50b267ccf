package o;

/** The type that o.LinkedNode$1 implements; it declares no members. */
public interface serializedValueFor {
}
