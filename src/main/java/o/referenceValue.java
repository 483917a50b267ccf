package o;

/**
 * A step of a deserializeObjectAtName owner: made with its owner and a flag, run through
 * IconCompatParcelizer().
 */
abstract class referenceValue {
    final deserializeObjectAtName owner;
    final boolean enabled;

    referenceValue(deserializeObjectAtName owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    abstract void IconCompatParcelizer();
}
