package o;

/** The host a track draws for: whether it is enabled and shows values or icons. */
public interface ActivityHost {
    boolean isEnabled();

    boolean showsValues();

    boolean showsIcons();
}
