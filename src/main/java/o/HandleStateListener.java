package o;

/** Told the new state before a Handle (o.setBackground) records it. */
public interface HandleStateListener {
    void IconCompatParcelizer(LifecycleState state);
}
