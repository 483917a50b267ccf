package hr.telleza.android.crypto;

/**
 * A name without and with its suffix.
 */
public final class NamePair {
    private final String name;
    private final String suffixedName;

    public NamePair(String name, String suffixedName) {
        this.name = name;
        this.suffixedName = suffixedName;
    }
}
