package core;

/** A value of the given kind (core.ValidThruType). */
abstract class KindedValue {
    final TypeKind kind;

    KindedValue(TypeKind kind) {
        this.kind = kind;
    }
}
