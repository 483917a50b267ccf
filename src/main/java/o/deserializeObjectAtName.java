package o;

/**
 * The owner whose flag o.withResolved sets through its accessor.
 */
final class deserializeObjectAtName {
    private final Flag flag = new Flag();

    static Flag RemoteActionCompatParcelizer(deserializeObjectAtName owner) {
        return owner.flag;
    }

    static final class Flag {
        private boolean value;

        void RemoteActionCompatParcelizer(boolean value) {
            this.value = value;
        }
    }
}
