package o;

/** Version information; o.SettingsController1 binds one of its entries. */
public final class VersionInfo {
    /** A version entry; its binding uses nothing of it. */
    public static class Entry {
    }
}
