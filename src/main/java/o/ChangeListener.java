package o;

/** Told of each new value. */
public interface ChangeListener {
    void onChanged(Object value);
}
