package o;

public final class AutoValue_CrashlyticsReport_Session_Event_LogBuilder implements JsonGeneratorFeature.Listener {
    private DiskUsage diskUsage;

    public AutoValue_CrashlyticsReport_Session_Event_LogBuilder(DiskUsage usage) {
        this.diskUsage = usage;
    }

    /**
     * Only the feature and level are passed on; the start, end and count arguments are ignored.
     */
    @Override
    public final void onChange(JsonGeneratorFeature feature, int possibleStart, int level, int end, int num) {
        DiskUsage.read(this.diskUsage, feature, level);
    }
}
