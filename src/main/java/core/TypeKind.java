package core;

/** Kind a core.KindedType / core.KindedValue is built with; DEFAULT is the one its users name. */
public enum TypeKind {
    DEFAULT
}
