/*
 * Supplies a ModelStore to callers through a single getter.
 */
package o;

public interface ModelStoreOwner {
    ModelStore getViewModelStore();
}
