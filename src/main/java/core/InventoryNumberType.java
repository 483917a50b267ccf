/*
 * A KindedType fixed to TypeKind.DEFAULT, adding nothing else.
 */
package core;

final class InventoryNumberType extends KindedType {

    InventoryNumberType() {
        super(TypeKind.DEFAULT);
    }
}
