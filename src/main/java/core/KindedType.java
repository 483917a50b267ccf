package core;

/** A type of the given kind (core.InventoryNumberType). */
abstract class KindedType {
    final TypeKind kind;

    KindedType(TypeKind kind) {
        this.kind = kind;
    }
}
