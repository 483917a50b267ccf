/*
 * Ties a generator to a callback owner: register puts the generator into the registry found by the
 * owner's key, and release detaches it by setting the generator's bundle to null.
 */
package o;

final class BundleTarget extends OwnerBoundCallback {
    final CallbackOwner target;
    final PropertyBasedObjectIdGenerator generator;

    BundleTarget(CallbackOwner lock, PropertyBasedObjectIdGenerator listener) {
        super(lock, true);
        this.target = lock;
        this.generator = listener;
    }

    // Adds the generator to the registry of the target's key.
    @Override
    final void register() {
        CallbackRegistry.forKey(CallbackOwner.getKey(this.target)).add(this.generator);
    }

    @Override
    protected final void release() {
        this.generator.setBundle(null);
    }
}
