package o;

final class setProgressBackgroundColorSchemeColor {
    public final String label;
    public final int size;
    public final int offset;
    public final int flags;

    /**
     * Leaves flags at -1 when none are given.
     */
    setProgressBackgroundColorSchemeColor(String label, int size, int offset) {
        this.label = label;
        this.size = size;
        this.offset = offset;
        this.flags = -1;
    }

    setProgressBackgroundColorSchemeColor(String label, int size, int offset, int flags) {
        this.label = label;
        this.size = size;
        this.offset = offset;
        this.flags = flags;
    }
}
