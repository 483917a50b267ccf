package o;

/**
 * One deferred call: getKind tells which call it is, and apply performs it.
 */
interface SettableBeanProperty {
    int getKind();

    void apply(Delegate delegate);
}
