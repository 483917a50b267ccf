/*
 * A KindedValue fixed to TypeKind.DEFAULT, adding nothing else.
 */
package core;

final class ValidThruType extends KindedValue {

    ValidThruType() {
        super(TypeKind.DEFAULT);
    }
}
